/*
 * Holds an 11-byte array and an empty array for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob19 {
    /**
     * Same bytes as EncodedBlob23.data1.
     */
    public static final byte[] data1 = {
        (byte) 0x12, (byte) 0xa0, (byte) 0xd2, (byte) 0x72, (byte) 0x56, (byte) 0xe9, (byte) 0x62,
        (byte) 0xf6, (byte) 0xf2, (byte) 0x2a, (byte) 0x0e
    };
    public static final byte[] data2 = new byte[0];
}
