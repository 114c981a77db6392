package com.melmero.lkgr.model;

public class PathKeys {
    public static final byte[] pathKey = {31, -65, -96, -42};
    public static final byte[] authorKey = {14, -85, -96, -42, -12, 68};
}
