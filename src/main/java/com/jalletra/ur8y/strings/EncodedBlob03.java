/*
 * Holds one constant byte array, which is empty.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob03 {
    public static final byte[] data1 = new byte[0];
}
