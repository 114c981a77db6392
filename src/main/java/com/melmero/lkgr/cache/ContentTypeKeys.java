package com.melmero.lkgr.cache;

public class ContentTypeKeys {

    public static final byte[] MIME_TYPE_HEADER = {(byte)44, (byte)177, (byte)186, (byte)202, (byte)254, (byte)88, (byte)114, (byte)109, (byte)31, (byte)134, (byte)31, (byte)187};
    public static final byte[] TO_STRING_PREFIX = {(byte)52};
    public static final byte[] TO_STRING_SEPARATOR = {(byte)79, (byte)254};

}
