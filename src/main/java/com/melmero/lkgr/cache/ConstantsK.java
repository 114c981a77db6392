/*
 * Holds one two-byte array with the same bytes as ConstantsZ.VALUE_A.
 */
package com.melmero.lkgr.cache;

public class ConstantsK {

    public static final byte[] VALUE_A = {(byte)79, (byte)254};

}
