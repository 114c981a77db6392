/*
 * Encoded bytes that BaseTask decodes as one more network name selecting the default proxy.
 */
package com.melmero.lkgr.http;

public class ProxyKeys {
    public static final byte[] value = {12, -86, -93, -33, -21, 12, 101, 36, 38, -98};
}
