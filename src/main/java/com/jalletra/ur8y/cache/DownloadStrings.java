/*
 * Holds eight encoded byte-array constants that other code decodes into text. encodedB has the
 * same bytes as ColumnStrings.encodedC, and encodedD has the same bytes as MiscStrings.encodedC,
 * so each pair gives the same text when decoded the same way.
 */
package com.jalletra.ur8y.cache;

public class DownloadStrings {

    public static final byte[] encodedA = {14, -88, -46, 109, 25, 126, -90, 41, 126, -48, -9, 46, 28, -105, -34, 32, -121, 93, 17, -17, -100, 73, 32};
    public static final byte[] encodedB = {40, -88, -49, 97, 92};
    public static final byte[] encodedC = {24, -80, -43, 99, 74, -90, 43, -105};
    public static final byte[] encodedD = {84, -67, -52, 118};

    public static final byte[] encodedE = {8, -66};
    public static final byte[] encodedF = {28, -96, -51, 99, 95, -9, 122, -35};
    public static final byte[] encodedG = {14, -69, -44, 99};
    public static final byte[] rangeUnit = {24, -80, -43, 99, 74};
}
