package com.melmero.lkgr.model;

public class HeaderKeys {
    public static final byte[] headerKey = {7, -69, -75, -38, -2, 68};
    public static final byte[] footerKey = {9, -79, -69, -54, -2, 68};
}
