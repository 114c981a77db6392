/*
 * Holds two constant byte arrays of 19 and 4 bytes for other code to read. data2 has the same
 * bytes as EncodedBlob20.data3 and EncodedBlob22.data1.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob02 {
    public static final byte[] data1 = {
        (byte) 0x03, (byte) 0xa8, (byte) 0xcf, (byte) 0x61, (byte) 0x19, (byte) 0xfa, (byte) 0x69,
        (byte) 0xc8, (byte) 0xfa, (byte) 0x20, (byte) 0x5a, (byte) 0xba, (byte) 0xc8, (byte) 0x7c,
        (byte) 0x5c, (byte) 0xbb, (byte) 0x72, (byte) 0xc9, (byte) 0xbb
    };
    public static final byte[] data2 = {(byte) 0x0c, (byte) 0x96, (byte) 0xc2, (byte) 0x76};
}
