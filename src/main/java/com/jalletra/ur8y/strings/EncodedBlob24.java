/*
 * Holds four constant byte arrays of 2, 8, 8 and 12 bytes for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob24 {
    public static final byte[] data1 = {(byte) 0x19, (byte) 0xb9};
    public static final byte[] data2 = {
        (byte) 0x54, (byte) 0xb9, (byte) 0xcf, (byte) 0x61, (byte) 0x17, (byte) 0xff, (byte) 0x7a, (byte) 0xce
    };
    public static final byte[] data3 = {
        (byte) 0x0a, (byte) 0xa8, (byte) 0xc2, (byte) 0x6d, (byte) 0x58, (byte) 0xfc, (byte) 0x7e, (byte) 0x80
    };
    public static final byte[] data4 = {
        (byte) 0x9f, (byte) 0x67, (byte) 0x28, (byte) 0xee, (byte) 0x9a, (byte) 0x1e, (byte) 0xfe, (byte) 0x14,
        (byte) 0x17, (byte) 0xbf, (byte) 0xf2, (byte) 0x59
    };
}
