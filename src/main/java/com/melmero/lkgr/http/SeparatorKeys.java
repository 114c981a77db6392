/*
 * Encoded charset, empty value and query separator used by HttpRequestBuilder.
 */
package com.melmero.lkgr.http;

public class SeparatorKeys {
    public static final byte[] charset = {26, -86, -78, -109, -93};
    public static final byte[] empty = new byte[0];
    public static final byte[] querySeparator = {80};
}
