package com.melmero.lkgr.cache;

public class ConstantsT {

    public static final byte[] RANGE_SEPARATOR = {(byte)64};

}
