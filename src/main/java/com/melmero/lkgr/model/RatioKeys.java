package com.melmero.lkgr.model;

public class RatioKeys {
    public static final byte[] ratioKey = {29, -65, -96, -41, -12};
}
