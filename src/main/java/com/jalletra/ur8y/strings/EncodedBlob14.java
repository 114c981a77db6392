/*
 * Holds one constant five-byte array for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob14 {
    public static final byte[] data1 = {(byte) 0x19, (byte) 0xa4, (byte) 0xd6, (byte) 0x67, (byte) 0x49};
}
