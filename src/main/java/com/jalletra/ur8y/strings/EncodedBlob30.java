/*
 * Holds an empty array and a one-byte array for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob30 {
    public static final byte[] data1 = new byte[0];
    public static final byte[] data2 = {(byte) 0x55};
}
