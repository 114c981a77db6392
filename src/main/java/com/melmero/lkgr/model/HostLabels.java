package com.melmero.lkgr.model;

public class HostLabels {
    public static final byte[] hostLabel = {67, -2, -68, -47, -24, 66, 59};
}
