/*
 * Holds three public encoded byte-array constants that other code decodes into text where they are
 * used.
 */
package com.jalletra.ur8y.cache;

public class ColumnStrings {

    public static final byte[] encodedA = {24, -80, -43, 99, 74, -90};
    public static final byte[] encodedB = {87};
    public static final byte[] encodedC = {40, -88, -49, 97, 92};
}
