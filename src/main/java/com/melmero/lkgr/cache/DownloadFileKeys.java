package com.melmero.lkgr.cache;

public class DownloadFileKeys {

    public static final byte[] RANGE_HEADER_NAME = {(byte)61, (byte)191, (byte)186, (byte)217, (byte)254};
    public static final byte[] WHOLE_FILE_RANGE = {(byte)13, (byte)167, (byte)160, (byte)219, (byte)232, (byte)11, (byte)54, (byte)109};
    public static final byte[] TEMP_SUFFIX = {(byte)65, (byte)170, (byte)185, (byte)206};
    public static final byte[] FILE_MODE = {(byte)29, (byte)169};

}
