/*
 * Holds three encoded byte-array constants that other code decodes into text where they are used.
 */
package com.jalletra.ur8y.cache;

public class ErrorStrings {

    public static final byte[] encodedA = {-97, 103, 45, -32, -79, 11};
    public static final byte[] encodedB = {92, -71, -50, 111, 87, -17, 126, -56, -90};
    public static final byte[] encodedC = {};
}
