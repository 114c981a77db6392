/*
 * Holds three encoded byte arrays. EMPTY has zero length, and VALUE_A has the same bytes as
 * ConstantsR.VALUE_A.
 */
package com.melmero.lkgr.cache;

public class ConstantsJ {

    public static final byte[] VALUE_A = {(byte)65, (byte)191, (byte)164, (byte)213};
    public static final byte[] EMPTY = {};
    public static final byte[] VALUE_C = {(byte)66, (byte)243, (byte)249, (byte)147, (byte)182, (byte)27, (byte)43, (byte)109, (byte)102, (byte)210, (byte)66, (byte)243, (byte)249, (byte)147, (byte)182, (byte)211, (byte)191, (byte)255, (byte)173, (byte)109, (byte)194, (byte)254, (byte)181, (byte)221, (byte)239, (byte)95, (byte)105, (byte)46, (byte)107, (byte)194, (byte)82, (byte)254};

}
