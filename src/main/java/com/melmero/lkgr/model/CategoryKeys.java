package com.melmero.lkgr.model;

public class CategoryKeys {
    public static final byte[] categoryKey = {12, -65, -96, -37, -4, 89, 116, 57};
}
