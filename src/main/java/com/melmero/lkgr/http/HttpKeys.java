/*
 * Encoded byte strings that HttpTask decodes at run time: its debug log tag and messages, the
 * proxy scheme, and the prefix a response status code must start with to count as success.
 */
package com.melmero.lkgr.http;

public class HttpKeys {
    public static final byte[] logTagKey = {25, -127, -73, -50};
    public static final byte[] logMessageKey = {66, -13, -7, -109, -74, 27, 38, 37, 56, -117, 14, -68, -72, -41, -24, 94, 43, 109,
            102, -46, 66, -13, -7, -109, -74, 27, 43, 109, 102};
    public static final byte[] schemeKey = {7, -86, -96, -50};
    public static final byte[] emptyKey = new byte[0];
    public static final byte[] statusKey = {93};
    public static final byte[] errorKey = {-120, 99, 69, 89, 32, -86, -18, -18, -12, 22, -8, 112, 49, 16, 23, -48, -114, -48};
    public static final byte[] memoryErrorKey = {-120, 99, 69, 89, 32, -86, -18, -18, -12, 22, -8, 112, -69, -47, -10};
}
