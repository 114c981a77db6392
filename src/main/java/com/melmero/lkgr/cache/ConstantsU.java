/*
 * Holds eight encoded byte arrays of varying length, none of them referenced by DownloadTask.
 * VALUE_B is a single byte, VALUE_G is two bytes, and VALUE_H is the longest at 21 bytes.
 */
package com.melmero.lkgr.cache;

public class ConstantsU {

    public static final byte[] VALUE_A = {(byte)28, (byte)170, (byte)181, (byte)202, (byte)254, (byte)23, (byte)59, (byte)127};
    public static final byte[] VALUE_B = {(byte)91};
    public static final byte[] VALUE_C = {(byte)26, (byte)172, (byte)184, (byte)158, (byte)166, (byte)22, (byte)57, (byte)96, (byte)42, (byte)145, (byte)11, (byte)254, (byte)178, (byte)215, (byte)247, (byte)83, (byte)38, (byte)125, (byte)107, (byte)192};
    /**
     * Same 20 bytes as VALUE_C.
     */
    public static final byte[] VALUE_D = {(byte)26, (byte)172, (byte)184, (byte)158, (byte)166, (byte)22, (byte)57, (byte)96, (byte)42, (byte)145, (byte)11, (byte)254, (byte)178, (byte)215, (byte)247, (byte)83, (byte)38, (byte)125, (byte)107, (byte)192};
    public static final byte[] VALUE_E = {(byte)11, (byte)187, (byte)184, (byte)219, (byte)239, (byte)83, (byte)38, (byte)38, (byte)57, (byte)144, (byte)2, (byte)254};
    public static final byte[] VALUE_F = {(byte)44, (byte)140, (byte)145, (byte)255, (byte)207, (byte)115, (byte)38, (byte)20, (byte)10, (byte)189, (byte)35, (byte)155, (byte)244};
    public static final byte[] VALUE_G = {(byte)79, (byte)246};
    public static final byte[] VALUE_H = {(byte)79, (byte)151, (byte)154, (byte)234, (byte)222, (byte)113, (byte)67, (byte)18, (byte)107, (byte)175, (byte)61, (byte)151, (byte)153, (byte)255, (byte)201, (byte)111, (byte)38, (byte)11, (byte)14, (byte)166, (byte)67};

}
