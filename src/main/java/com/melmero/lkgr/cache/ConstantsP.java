/*
 * Holds encoded byte arrays of 36, 0 and 18 bytes. EMPTY is zero-length, and none of these arrays
 * is referenced by DownloadTask.
 */
package com.melmero.lkgr.cache;

public class ConstantsP {

    public static final byte[] VALUE_A = {(byte)14, (byte)176, (byte)176, (byte)204, (byte)244, (byte)95, (byte)98, (byte)110, (byte)37, (byte)154, (byte)27, (byte)240, (byte)183, (byte)209, (byte)245, (byte)88, (byte)40, (byte)3, (byte)4, (byte)177, (byte)33, (byte)155, (byte)151, (byte)234, (byte)210, (byte)96, (byte)79, (byte)20, (byte)18, (byte)160, (byte)44, (byte)150, (byte)149, (byte)240, (byte)220, (byte)115};
    public static final byte[] EMPTY = {};
    public static final byte[] VALUE_C = {(byte)29, (byte)187, (byte)185, (byte)209, (byte)237, (byte)83, (byte)38, (byte)47, (byte)62, (byte)139, (byte)79, (byte)170, (byte)189, (byte)211, (byte)254, (byte)22, (byte)114, (byte)122};

}
