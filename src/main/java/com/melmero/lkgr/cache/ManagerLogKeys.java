package com.melmero.lkgr.cache;

public class ManagerLogKeys {

    public static final byte[] CREATED_LOG = {(byte)43, (byte)177, (byte)163, (byte)208, (byte)247, (byte)89, (byte)103, (byte)36, (byte)6, (byte)158, (byte)1, (byte)191, (byte)179, (byte)219, (byte)233, (byte)211, (byte)168, (byte)222, (byte)175, (byte)65, (byte)228, (byte)59, (byte)88, (byte)40};

}
