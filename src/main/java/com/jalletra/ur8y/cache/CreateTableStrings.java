/*
 * Holds encoded byte-array fragments; createTable, columnsStart and idType are decoded with
 * ByteDecoder and joined with configured column names into the table-creation statement that
 * DbOpenHelper.onCreate runs.
 */
package com.jalletra.ur8y.cache;

public class CreateTableStrings {

    public static final byte[] encodedA = {30, -84, -51, 99, 77, -2, 59, -36, -23, 54, 23, -23};
    public static final byte[] createTable = {57, -101, -28, 71, 109, -34, 59, -18, -38, 27, 54, -116, -127};
    public static final byte[] columnsStart = {90, -31};
    public static final byte[] idType = {90, -128, -17, 82, 124, -36, 94, -24, -69, 9, 40, -128, -20, 71, 107, -62, 59, -15, -34, 0, 86};
}
