/*
 * Holds five constant byte arrays for other code to read: one empty, three single bytes and one of
 * 19 bytes.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob32 {
    /**
     * data1 and data5 hold the same single byte as separate arrays.
     */
    public static final byte[] data1 = {(byte) 0x56};
    public static final byte[] data2 = {
        (byte) 0x08, (byte) 0xac, (byte) 0xd6, (byte) 0x74, (byte) 0x50, (byte) 0xef, (byte) 0x7e, (byte) 0xfb,
        (byte) 0xff, (byte) 0x2a, (byte) 0x29, (byte) 0xbd, (byte) 0xc0, (byte) 0x72, (byte) 0x5c, (byte) 0xbb,
        (byte) 0x36, (byte) 0x97, (byte) 0xa5
    };
    public static final byte[] data3 = new byte[0];
    public static final byte[] data4 = {(byte) 0x41};
    public static final byte[] data5 = {(byte) 0x56};
}
