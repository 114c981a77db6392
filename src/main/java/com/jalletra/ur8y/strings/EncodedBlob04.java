/*
 * Holds three constant byte arrays for other code to read: data1 is empty, and data2 and data3
 * share their first bytes.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob04 {
    public static final byte[] data1 = new byte[0];
    public static final byte[] data2 = {
        (byte) 0x29, (byte) 0xac, (byte) 0xc2, (byte) 0x40, (byte) 0x55, (byte) 0xf4, (byte) 0x7a,
        (byte) 0xce, (byte) 0xf2, (byte) 0x37, (byte) 0x1d
    };
    /**
     * The first 11 bytes match data2 exactly, followed by four more bytes.
     */
    public static final byte[] data3 = {
        (byte) 0x29, (byte) 0xac, (byte) 0xc2, (byte) 0x40, (byte) 0x55, (byte) 0xf4, (byte) 0x7a,
        (byte) 0xce, (byte) 0xf2, (byte) 0x37, (byte) 0x1d, (byte) 0x96, (byte) 0xca, (byte) 0x63,
        (byte) 0x40
    };
}
