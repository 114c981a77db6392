/*
 * Holds two constant byte arrays, both of which are empty.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob33 {
    public static final byte[] data1 = new byte[0];
    public static final byte[] data2 = new byte[0];
}
