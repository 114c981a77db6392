package com.melmero.lkgr.model;

public class SortOrderKeys {
    public static final byte[] sortOrderKey = {28, -79, -90, -54, -44, 68, 98, 37, 57};
}
