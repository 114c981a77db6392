/*
 * Holds a one-byte array and an empty array for other code.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob10 {
    public static final byte[] data1 = {(byte) 0x1f};
    public static final byte[] data2 = new byte[0];
}
