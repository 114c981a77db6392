package com.melmero.lkgr.model;

public class SuffixKeys {
    public static final byte[] suffixKey = {28, -85, -78, -40, -14, 78};
}
