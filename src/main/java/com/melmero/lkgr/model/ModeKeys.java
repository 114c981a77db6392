package com.melmero.lkgr.model;

public class ModeKeys {
    public static final byte[] modeKey = {2, -79, -80, -37};
    public static final byte[] modeDefault = new byte[0];
    public static final byte[] retriesKey = {29, -69, -96, -52, -14, 83, 117};
    public static final byte[] timeoutKey = {27, -73, -71, -37, -12, 67, 114};
    public static final byte[] summaryKey = {28, -85, -71, -45, -6, 68, 127};
    public static final byte[] widthKey = {24, -73, -80, -54, -13};
    public static final byte[] heightKey = {7, -69, -67, -39, -13, 66};
}
