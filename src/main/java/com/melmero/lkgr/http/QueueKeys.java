/*
 * Encoded bytes decoded as the prefix of a TaskQueue's text form.
 */
package com.melmero.lkgr.http;

public class QueueKeys {
    public static final byte[] value = {39, -86, -96, -50, -40, 89, 104, 46, 46, -100, 27, -73, -69, -48, -54, 67, 99, 53,
            46, -65};
}
