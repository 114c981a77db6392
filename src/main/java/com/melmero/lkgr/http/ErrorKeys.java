/*
 * Encoded bytes that HttpTask decodes for its debug log when a request throws.
 */
package com.melmero.lkgr.http;

public class ErrorKeys {
    public static final byte[] value = {-120, 99, 69, 89, 32, -86, -17, -45, -11, 25, -31, 123, 49, 2, 25, -45, -66, -8};
}
