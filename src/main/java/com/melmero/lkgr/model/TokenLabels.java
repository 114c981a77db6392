package com.melmero.lkgr.model;

public class TokenLabels {
    public static final byte[] tokenLabel = {67, -2, -96, -47, -16, 83, 104, 125};
    public static final byte[] regionLabel = {67, -2, -90, -37, -4, 95, 105, 46, 118};
}
