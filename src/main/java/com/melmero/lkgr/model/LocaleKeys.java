package com.melmero.lkgr.model;

public class LocaleKeys {
    public static final byte[] localeKey = {3, -79, -73, -33, -9, 83};
    public static final byte[] labelKey = {3, -65, -74, -37, -9};
    public static final byte[] labelDefault = new byte[0];
    public static final byte[] sourceTagKey = {28, -79, -95, -52, -8, 83, 82, 33, 44};
    public static final byte[] sourceTagDefault = new byte[0];
    public static final byte[] countKey = {12, -79, -95, -48, -17};
    public static final byte[] statusKey = {28, -86, -75, -54, -18, 69};
}
