package com.melmero.lkgr.model;

public class NameKeys {
    public static final byte[] nameKey = {1, -65, -71, -37};
}
