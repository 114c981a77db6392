/*
 * Holds one constant three-byte array for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob07 {
    public static final byte[] data1 = {(byte) 0x25, (byte) 0xa0, (byte) 0xc5};
}
