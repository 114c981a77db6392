package com.jalletra.ur8y.strings;

/**
 * Holds one constant 13-byte array for other code to read.
 */
public class EncodedBlob13 {
    public static final byte[] data1 = {
        (byte) 0x1e, (byte) 0xa6, (byte) 0xd6, (byte) 0x68, (byte) 0x55, (byte) 0xf4, (byte) 0x7a,
        (byte) 0xde, (byte) 0xc4, (byte) 0x34, (byte) 0x15, (byte) 0xad, (byte) 0xc4
    };
}
