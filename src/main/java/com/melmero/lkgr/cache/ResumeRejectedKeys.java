package com.melmero.lkgr.cache;

public class ResumeRejectedKeys {

    public static final byte[] RESUME_REJECTED_LOG = {(byte)137, (byte)66, (byte)89, (byte)91, (byte)17, (byte)151, (byte)227, (byte)217, (byte)227, (byte)27, (byte)215, (byte)83, (byte)50, (byte)42, (byte)52, (byte)208, (byte)138, (byte)193, (byte)173, (byte)105, (byte)194, (byte)57, (byte)86, (byte)7, (byte)124, (byte)141, (byte)171, (byte)164, (byte)247, (byte)95};

}
