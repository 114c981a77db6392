package com.melmero.lkgr.model;

public class NameKeys {
    public static final byte[] keyBytes = {1, -65, -71, -37};
}
