/*
 * Holds fifteen constant byte arrays for other code to read. Seven are empty (data2, data3, data5,
 * data6, data7, data9 and data11). The rest range from a single byte to 39 bytes, and some repeat
 * content found in this class or in other classes here.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob18 {
    /**
     * The same single byte also makes up data14 and data15, but each field refers to its own
     * array.
     */
    public static final byte[] data1 = {(byte) 0x55};
    public static final byte[] data2 = new byte[0];
    public static final byte[] data3 = new byte[0];
    /**
     * At 39 bytes, the longest array in this class.
     */
    public static final byte[] data4 = {
        (byte) 0x1b, (byte) 0xb9, (byte) 0xd1, (byte) 0x6a, (byte) 0x50, (byte) 0xf8, (byte) 0x7a,
        (byte) 0xce, (byte) 0xf2, (byte) 0x36, (byte) 0x14, (byte) 0xe6, (byte) 0xd7, (byte) 0x68,
        (byte) 0x5d, (byte) 0xb5, (byte) 0x7a, (byte) 0xd4, (byte) 0xff, (byte) 0x2b, (byte) 0x15,
        (byte) 0xa0, (byte) 0xc5, (byte) 0x28, (byte) 0x49, (byte) 0xfa, (byte) 0x78, (byte) 0xd1,
        (byte) 0xfa, (byte) 0x3e, (byte) 0x1f, (byte) 0xe4, (byte) 0xc0, (byte) 0x74, (byte) 0x5a,
        (byte) 0xf3, (byte) 0x72, (byte) 0xcc, (byte) 0xfe
    };
    public static final byte[] data5 = new byte[0];
    public static final byte[] data6 = new byte[0];
    public static final byte[] data7 = new byte[0];
    public static final byte[] data8 = {(byte) 0x41};
    public static final byte[] data9 = new byte[0];
    /**
     * Byte for byte equal to EncodedBlob22.data3.
     */
    public static final byte[] data10 = {(byte) 0x54, (byte) 0xa8, (byte) 0xd1, (byte) 0x6d};
    public static final byte[] data11 = new byte[0];
    /**
     * 13 bytes long; data13 below is 11 bytes long.
     */
    public static final byte[] data12 = {
        (byte) 0x5c, (byte) 0xa7, (byte) 0xc4, (byte) 0x72, (byte) 0x4e, (byte) 0xf4, (byte) 0x69,
        (byte) 0xd1, (byte) 0xd2, (byte) 0x37, (byte) 0x1c, (byte) 0xa6, (byte) 0x9c
    };
    public static final byte[] data13 = {
        (byte) 0x55, (byte) 0xad, (byte) 0xc0, (byte) 0x72, (byte) 0x58, (byte) 0xb4, (byte) 0x7f,
        (byte) 0xdb, (byte) 0xef, (byte) 0x38, (byte) 0x55
    };
    public static final byte[] data14 = {(byte) 0x55};
    public static final byte[] data15 = {(byte) 0x55};
}
