/*
 * Holds five constant byte arrays for other code to read. Some of them repeat bytes found in other
 * classes here.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob06 {
    public static final byte[] data1 = {
        (byte) 0x4e, (byte) 0xff, (byte) 0x91, (byte) 0x36, (byte) 0x09, (byte) 0xab, (byte) 0x2a,
        (byte) 0x88, (byte) 0xa8, (byte) 0x6d, (byte) 0x4f, (byte) 0xff, (byte) 0x96, (byte) 0x3e,
        (byte) 0x00
    };
    /**
     * Byte for byte equal to EncodedBlob20.data2.
     */
    public static final byte[] data2 = {
        (byte) 0x0d, (byte) 0xbe, (byte) 0xd6, (byte) 0x28, (byte) 0x40, (byte) 0xf2, (byte) 0x78,
        (byte) 0xd2, (byte) 0xee, (byte) 0x38, (byte) 0x1e, (byte) 0xe7, (byte) 0xc2, (byte) 0x69,
        (byte) 0x54
    };
    /**
     * Equal in content to data5 below, but a separate array object.
     */
    public static final byte[] data3 = {(byte) 0x0f, (byte) 0xbd, (byte) 0xc7, (byte) 0x2b, (byte) 0x01};
    /**
     * A single byte.
     */
    public static final byte[] data4 = {(byte) 0x5f};
    public static final byte[] data5 = {(byte) 0x0f, (byte) 0xbd, (byte) 0xc7, (byte) 0x2b, (byte) 0x01};
}
