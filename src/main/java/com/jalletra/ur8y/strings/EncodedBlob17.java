/*
 * Holds one constant 12-byte array for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob17 {
    public static final byte[] data1 = {
        (byte) 0x13, (byte) 0xaa, (byte) 0xce, (byte) 0x68, (byte) 0x49, (byte) 0xfa, (byte) 0x78,
        (byte) 0xd1, (byte) 0xfa, (byte) 0x3e, (byte) 0x1f, (byte) 0x96
    };
}
