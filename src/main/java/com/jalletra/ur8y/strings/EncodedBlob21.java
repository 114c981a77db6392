/*
 * Holds one constant four-byte array for other code to read.
 */
package com.jalletra.ur8y.strings;

public class EncodedBlob21 {
    public static final byte[] data1 = {(byte) 0x1f, (byte) 0x9d, (byte) 0xc0, (byte) 0x61};
}
