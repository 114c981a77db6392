/*
 * Holds two encoded byte-array constants; encodedB has the same bytes as DeleteStrings.encodedA.
 */
package com.jalletra.ur8y.cache;

public class QueryStrings {

    public static final byte[] encodedA = {57, -90, -49, 114, 92, -11, 111, -105, -41, 60, 20, -82, -43, 110};
    public static final byte[] encodedB = {57, -90, -49, 114, 92, -11, 111, -105, -55, 56, 20, -82, -60};
}
