/*
 * Holds two constant byte arrays, of 6 and 12 bytes, for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob08 {
    public static final byte[] data1 = {(byte) 0x9c, (byte) 0x40, (byte) 0x32, (byte) 0xe3, (byte) 0x85, (byte) 0x1b};
    public static final byte[] data2 = {
        (byte) 0x9d, (byte) 0x62, (byte) 0x2a, (byte) 0xe3, (byte) 0xb4, (byte) 0x28, (byte) 0xff,
        (byte) 0x02, (byte) 0x10, (byte) 0xb1, (byte) 0xc7, (byte) 0x74
    };
}
