package com.melmero.lkgr.model;

public class DepthKeys {
    public static final byte[] depthKey = {11, -69, -92, -54, -13};
}
