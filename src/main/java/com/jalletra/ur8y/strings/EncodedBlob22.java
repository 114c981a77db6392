/*
 * Holds three constant byte arrays for other code to read, two of them shared in content with
 * other classes here.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob22 {
    /**
     * Same bytes as EncodedBlob02.data2; data3 matches EncodedBlob18.data10.
     */
    public static final byte[] data1 = {(byte) 0x0c, (byte) 0x96, (byte) 0xc2, (byte) 0x76};
    public static final byte[] data2 = {
        (byte) 0x19, (byte) 0xa5, (byte) 0xc4, (byte) 0x67, (byte) 0x4b, (byte) 0xbb, (byte) 0x78,
        (byte) 0xdb, (byte) 0xf8, (byte) 0x31, (byte) 0x1f, (byte) 0xe9, (byte) 0x80, (byte) 0x27,
        (byte) 0x19
    };
    public static final byte[] data3 = {(byte) 0x54, (byte) 0xa8, (byte) 0xd1, (byte) 0x6d};
}
