/*
 * Holds encoded byte-array constants that TaskManager decodes with ByteDecoder for its startup
 * checks and debug logs. emptyUrl is compared with each restored task's trimmed URL, noFile
 * becomes a record's file field when a task has no file, and logSeparator joins the values in the
 * expiry and task-count log lines.
 */
package com.jalletra.ur8y.cache;

public class LogStrings {

    public static final byte[] emptyUrl = {};
    public static final byte[] expiredLog = {8, -84, -52, 105, 79, -2, 59, -43, -18, 45, 90, -67, -56, 107, 92, -69, 111, -128};
    public static final byte[] logSeparator = {90, -23};
    public static final byte[] encodedD = {90, -23};

    public static final byte[] taskCountLog = {14, -88, -46, 109, 25, -24, 114, -64, -2, 121, 71, -12, -127};
    public static final byte[] encodedF = {27, -89, -59, 116, 86, -14, 127, -108, -11, 60, 14, -25, -62, 105, 87, -11, 53, -7, -44, 23, 52, -116, -30, 82, 112, -51, 82, -18, -62, 6, 57, -127, -32, 72, 126, -34};
    public static final byte[] noFile = {};

    public static final byte[] encodedH = {87, -28, -116, 43, 20, -74, 54, -105, -74, 116, 87, -28, -116, 43, 20, 126, -94, 5, 125, -53, -41, -23, -64, 101, 77, -14, 116, -44, -69, 100, 71, -23};
}
