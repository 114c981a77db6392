package com.melmero.lkgr.cache;

public class ConstantsO {

    public static final byte[] VALUE_A = {(byte)79, (byte)138, (byte)145, (byte)230, (byte)207, (byte)26};
    public static final byte[] VALUE_B = {(byte)79, (byte)138, (byte)145, (byte)230, (byte)207, (byte)26};
    public static final byte[] VALUE_C = {(byte)79, (byte)151, (byte)154, (byte)234, (byte)222, (byte)113, (byte)67, (byte)18, (byte)103};
    public static final byte[] VALUE_D = {(byte)79, (byte)151, (byte)154, (byte)234, (byte)222, (byte)113, (byte)67, (byte)18, (byte)103};

}
