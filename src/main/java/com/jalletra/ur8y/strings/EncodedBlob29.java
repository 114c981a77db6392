/*
 * Holds four constant byte arrays for other code to read. data1, data2 and data4 contain the same
 * four bytes, and data3 is six bytes long.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob29 {
    public static final byte[] data1 = {(byte) 0x14, (byte) 0xbc, (byte) 0xcd, (byte) 0x6a};
    public static final byte[] data2 = {(byte) 0x14, (byte) 0xbc, (byte) 0xcd, (byte) 0x6a};
    public static final byte[] data3 = {(byte) 0x0c, (byte) 0x96, (byte) 0xc8, (byte) 0x65, (byte) 0x56, (byte) 0xf5};
    public static final byte[] data4 = {(byte) 0x14, (byte) 0xbc, (byte) 0xcd, (byte) 0x6a};
}
