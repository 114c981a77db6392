/*
 * Holds one encoded byte-array constant that other code decodes into text.
 */
package com.jalletra.ur8y.cache;

public class DeleteStrings {

    public static final byte[] encodedA = {57, -90, -49, 114, 92, -11, 111, -105, -55, 56, 20, -82, -60};
}
