/*
 * Holds encoded byte arrays; DownloadTask decodes only COMPLETE_LOG_PREFIX and logs it with the
 * finish time. VALUE_A and VALUE_B hold identical bytes.
 */
package com.melmero.lkgr.cache;

public class CompleteLogKeys {

    public static final byte[] VALUE_A = {(byte)42, (byte)138, (byte)181, (byte)217};
    public static final byte[] VALUE_B = {(byte)42, (byte)138, (byte)181, (byte)217};
    public static final byte[] VALUE_C = {(byte)137, (byte)87, (byte)95, (byte)91, (byte)17, (byte)158, (byte)238, (byte)247, (byte)248, (byte)26, (byte)232, (byte)100, (byte)48, (byte)6, (byte)16, (byte)222, (byte)187, (byte)253};
    public static final byte[] COMPLETE_LOG_PREFIX = {(byte)138, (byte)112, (byte)88, (byte)88, (byte)19, (byte)166};
    public static final byte[] VALUE_E = {(byte)73, (byte)174, (byte)187, (byte)215, (byte)245, (byte)66, (byte)99, (byte)50, (byte)118};

}
