package com.melmero.lkgr.cache;

public class AcceptRangesKeys {

    public static final byte[] RESUME_ACCEPTED_HEADER = {(byte)46, (byte)189, (byte)183, (byte)219, (byte)235, (byte)66, (byte)43, (byte)18, (byte)42, (byte)145, (byte)8, (byte)187, (byte)167};

}
