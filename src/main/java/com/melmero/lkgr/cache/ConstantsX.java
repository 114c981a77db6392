/*
 * Holds two identical four-byte arrays, matching ConstantsR.
 */
package com.melmero.lkgr.cache;

public class ConstantsX {

    public static final byte[] VALUE_A = {(byte)65, (byte)191, (byte)164, (byte)213};
    public static final byte[] VALUE_B = {(byte)65, (byte)191, (byte)164, (byte)213};

}
