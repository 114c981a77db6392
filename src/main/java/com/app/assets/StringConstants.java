package com.app.assets;

public class StringConstants {
    public static final String proxyApnName = XorDecoder.decode(new byte[]{12, -77, -93, -33, -21});
    public static final String proxyApnNameAlias = XorDecoder.decode(new byte[]{26, -80, -67, -55, -6, 70});
    public static final String proxyApnNameVariant = XorDecoder.decode(new byte[]{92, -71, -93, -33, -21});
    public static final String defaultProxyHost = XorDecoder.decode(new byte[]{94, -18, -6, -114, -75, 6, 40, 113, 124, -51});
    public static final String altProxyApnName = XorDecoder.decode(new byte[]{12, -86, -93, -33, -21});
    public static final String altProxyHost = XorDecoder.decode(new byte[]{94, -18, -6, -114, -75, 6, 40, 114, 123, -49});
    public static final String resumeRejectedMessage = XorDecoder.decode(new byte[]{28, -69, -90, -56, -2, 68, 38, 36, 36, -102, 28, -2, -70, -47, -17, 22, 117, 53, 59, -113, 0, -84, -96, -98, -23, 83, 117, 53, 38, -106, 1, -71});
    public static final String resumeOffsetMismatchMessage = XorDecoder.decode(new byte[]{29, -69, -89, -53, -10, 83, 38, 47, 45, -103, 28, -69, -96, -98, -1, 89, 99, 51, 107, -111, 0, -86, -12, -45, -6, 66, 101, 40, 107, -117, 7, -69, -12, -50, -6, 68, 114, 41, 42, -109, 79, -72, -67, -46, -2});
}
