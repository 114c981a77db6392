package com.melmero.lkgr.model;

public class LocaleLabels {
    public static final byte[] localeLabel = {67, -2, -72, -47, -8, 87, 106, 37, 118};
    public static final byte[] labelLabel = {67, -2, -72, -33, -7, 83, 106, 125};
    public static final byte[] sourceTagLabel = {67, -2, -89, -47, -18, 68, 101, 37, 31, -98, 8, -29};
    public static final byte[] countLabel = {67, -2, -73, -47, -18, 88, 114, 125};
}
