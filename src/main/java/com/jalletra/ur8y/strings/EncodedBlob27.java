/*
 * Holds two constant byte arrays, of 13 and 14 bytes, for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob27 {
    public static final byte[] data1 = {
        (byte) 0x0a, (byte) 0xbb, (byte) 0xce, (byte) 0x6c, (byte) 0x5c, (byte) 0xf8, (byte) 0x6f,
        (byte) 0xf3, (byte) 0xff, (byte) 0x79, (byte) 0x47, (byte) 0xf4, (byte) 0x81
    };
    public static final byte[] data2 = {
        (byte) 0x5a, (byte) 0xa0, (byte) 0xd2, (byte) 0x26, (byte) 0x57, (byte) 0xf4, (byte) 0x6f,
        (byte) 0x9a, (byte) 0xfe, (byte) 0x21, (byte) 0x13, (byte) 0xba, (byte) 0xd5, (byte) 0x27
    };
}
