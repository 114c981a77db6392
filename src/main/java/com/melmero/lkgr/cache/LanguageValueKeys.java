package com.melmero.lkgr.cache;

public class LanguageValueKeys {

    public static final byte[] HEADER_VALUE = {(byte)21, (byte)182, (byte)249, (byte)253, (byte)213};

}
