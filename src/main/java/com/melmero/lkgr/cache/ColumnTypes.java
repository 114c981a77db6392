package com.melmero.lkgr.cache;

public class ColumnTypes {

    public static final byte[] URL_TYPE = {(byte)79, (byte)138, (byte)145, (byte)230, (byte)207, (byte)26};
    public static final byte[] FILE_TYPE = {(byte)79, (byte)138, (byte)145, (byte)230, (byte)207, (byte)26};
    public static final byte[] DOWNLOADED_TYPE = {(byte)79, (byte)151, (byte)154, (byte)234, (byte)222, (byte)113, (byte)67, (byte)18, (byte)103};
    public static final byte[] TOTAL_TYPE = {(byte)79, (byte)151, (byte)154, (byte)234, (byte)222, (byte)113, (byte)67, (byte)18, (byte)103};

}
