/*
 * Holds five encoded byte-array constants; encodedC and encodedD have identical bytes, so they
 * decode to the same text.
 */
package com.jalletra.ur8y.cache;

public class MiscStrings {

    public static final byte[] space = {90};
    public static final byte[] close = {39};
    public static final byte[] encodedC = {84, -67, -52, 118};

    public static final byte[] encodedD = {84, -67, -52, 118};
    public static final byte[] encodedE = {59, -86, -62, 99, 73, -17};
}
