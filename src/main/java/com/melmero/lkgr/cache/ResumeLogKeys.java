package com.melmero.lkgr.cache;

public class ResumeLogKeys {

    public static final byte[] RESUME_TIME_LOG = {(byte)137, (byte)72, (byte)121, (byte)89, (byte)25, (byte)143, (byte)225, (byte)251, (byte)230, (byte)27, (byte)211, (byte)126, (byte)49, (byte)2, (byte)27, (byte)211, (byte)161, (byte)203, (byte)107};
    public static final byte[] RESUME_FILE_LOG = {(byte)137, (byte)72, (byte)121, (byte)89, (byte)25, (byte)143, (byte)225, (byte)251, (byte)230, (byte)27, (byte)211, (byte)126, (byte)50, (byte)40, (byte)28, (byte)210, (byte)189, (byte)246, (byte)107};

}
