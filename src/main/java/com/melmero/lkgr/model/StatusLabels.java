package com.melmero.lkgr.model;

public class StatusLabels {
    public static final byte[] statusLabel = {67, -2, -89, -54, -6, 66, 115, 51, 118};
}
