/*
 * Holds nine constant byte arrays for other code to read. Several share their content with arrays
 * in other classes here or with each other. Lengths range from 3 to 15 bytes.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob20 {
    public static final byte[] data1 = {
        (byte) 0x19, (byte) 0xbb, (byte) 0xc4, (byte) 0x67, (byte) 0x4d, (byte) 0xfe, (byte) 0x6f,
        (byte) 0xd3, (byte) 0xf6, (byte) 0x3c
    };
    /**
     * Equal in content to EncodedBlob06.data2.
     */
    public static final byte[] data2 = {
        (byte) 0x0d, (byte) 0xbe, (byte) 0xd6, (byte) 0x28, (byte) 0x40, (byte) 0xf2, (byte) 0x78,
        (byte) 0xd2, (byte) 0xee, (byte) 0x38, (byte) 0x1e, (byte) 0xe7, (byte) 0xc2, (byte) 0x69,
        (byte) 0x54
    };
    /**
     * Equal in content to EncodedBlob02.data2 and EncodedBlob22.data1.
     */
    public static final byte[] data3 = {(byte) 0x0c, (byte) 0x96, (byte) 0xc2, (byte) 0x76};
    /**
     * Six bytes long; data5 and data6 below are three and four bytes long.
     */
    public static final byte[] data4 = {(byte) 0x09, (byte) 0xe9, (byte) 0xd3, (byte) 0x26, (byte) 0x18, (byte) 0xbb};
    public static final byte[] data5 = {(byte) 0x13, (byte) 0xbd, (byte) 0xc5};
    public static final byte[] data6 = {(byte) 0x08, (byte) 0xa0, (byte) 0xd5, (byte) 0x62};
    public static final byte[] data7 = {
        (byte) 0x13, (byte) 0xaa, (byte) 0x8f, (byte) 0x76, (byte) 0x57, (byte) 0xfc, (byte) 0x35,
        (byte) 0xde, (byte) 0xfa, (byte) 0x2d
    };
    /**
     * data8 and data9 hold identical 11-byte contents, each in its own array object.
     */
    public static final byte[] data8 = {
        (byte) 0x19, (byte) 0xb9, (byte) 0x91, (byte) 0x28, (byte) 0x49, (byte) 0xf5, (byte) 0x7c,
        (byte) 0x94, (byte) 0xff, (byte) 0x38, (byte) 0x0e
    };
    public static final byte[] data9 = {
        (byte) 0x19, (byte) 0xb9, (byte) 0x91, (byte) 0x28, (byte) 0x49, (byte) 0xf5, (byte) 0x7c,
        (byte) 0x94, (byte) 0xff, (byte) 0x38, (byte) 0x0e
    };
}
