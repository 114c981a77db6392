package com.melmero.lkgr.model;

public class ModeLabels {
    public static final byte[] modeLabel = {67, -2, -71, -47, -1, 83, 59};
    public static final byte[] retriesLabel = {67, -2, -90, -37, -17, 68, 111, 37, 56, -62};
    public static final byte[] timeoutLabel = {67, -2, -96, -41, -10, 83, 105, 53, 63, -62};
}
