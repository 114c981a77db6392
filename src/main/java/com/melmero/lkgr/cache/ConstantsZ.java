/*
 * VALUE_A and VALUE_B are identical, and so are the single-byte VALUE_C and VALUE_D, whose byte is
 * also the first byte of VALUE_A.
 */
package com.melmero.lkgr.cache;

public class ConstantsZ {

    public static final byte[] VALUE_A = {(byte)79, (byte)254};
    public static final byte[] VALUE_B = {(byte)79, (byte)254};
    public static final byte[] VALUE_C = {(byte)79};
    public static final byte[] VALUE_D = {(byte)79};

}
