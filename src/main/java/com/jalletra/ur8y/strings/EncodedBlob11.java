/*
 * Holds seven constant byte arrays, four of them empty, for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob11 {
    public static final byte[] data1 = new byte[0];
    public static final byte[] data2 = new byte[0];
    /**
     * Same single byte as data5, but a separate array.
     */
    public static final byte[] data3 = {(byte) 0x56};
    public static final byte[] data4 = new byte[0];
    public static final byte[] data5 = {(byte) 0x56};
    public static final byte[] data6 = {(byte) 0x41};
    public static final byte[] data7 = new byte[0];
}
