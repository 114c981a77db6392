/*
 * Holds seven constant byte arrays, from 1 to 19 bytes long, for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob23 {
    /**
     * Equal in content to EncodedBlob19.data1.
     */
    public static final byte[] data1 = {
        (byte) 0x12, (byte) 0xa0, (byte) 0xd2, (byte) 0x72, (byte) 0x56, (byte) 0xe9, (byte) 0x62,
        (byte) 0xf6, (byte) 0xf2, (byte) 0x2a, (byte) 0x0e
    };
    public static final byte[] data2 = {(byte) 0x08, (byte) 0xbc, (byte) 0xc3, (byte) 0x7f};
    /**
     * data3 and data4 are single bytes with different values.
     */
    public static final byte[] data3 = {(byte) 0x37};
    public static final byte[] data4 = {(byte) 0x31};
    /**
     * The longest array in this class at 19 bytes; data6 and data7 follow with 10 and 7 bytes.
     */
    public static final byte[] data5 = {
        (byte) 0x03, (byte) 0xb0, (byte) 0xd8, (byte) 0x7f, (byte) 0x14, (byte) 0xd6, (byte) 0x56,
        (byte) 0x97, (byte) 0xff, (byte) 0x3d, (byte) 0x5a, (byte) 0x81, (byte) 0xe9, (byte) 0x3c,
        (byte) 0x54, (byte) 0xf6, (byte) 0x21, (byte) 0xc9, (byte) 0xe8
    };
    public static final byte[] data6 = {
        (byte) 0x03, (byte) 0xaa, (byte) 0xd8, (byte) 0x6f, (byte) 0x5d, (byte) 0xfd, (byte) 0x72,
        (byte) 0xd6, (byte) 0xfe, (byte) 0x76
    };
    public static final byte[] data7 = {(byte) 0x03, (byte) 0xa0, (byte) 0xc5, (byte) 0x28, (byte) 0x4d, (byte) 0xe3, (byte) 0x6f};
}
