package com.melmero.lkgr.model;

public class RecordSeparator {
    public static final byte[] separatorKey = {19, -3, -88};
}
