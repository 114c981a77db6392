/*
 * Zero-length byte array, decoded as the query text when no parameters exist.
 */
package com.melmero.lkgr.http;

public class EmptyKeys {
    public static final byte[] value = new byte[0];
}
