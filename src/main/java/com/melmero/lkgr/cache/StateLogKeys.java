/*
 * setState decodes STATE_CHANGE_PREFIX and logs it followed by the new state number, only when
 * DebugLog is enabled. EMPTY has zero length, and DownloadTask references none of the other
 * arrays.
 */
package com.melmero.lkgr.cache;

public class StateLogKeys {

    public static final byte[] EMPTY = {};
    public static final byte[] VALUE_B = {(byte)73, (byte)184, (byte)189, (byte)210, (byte)254, (byte)88, (byte)103, (byte)45, (byte)46, (byte)194};
    public static final byte[] STATE_CHANGE_PREFIX = {(byte)43, (byte)177, (byte)163, (byte)208, (byte)247, (byte)89, (byte)103, (byte)36, (byte)31, (byte)158, (byte)28, (byte)181, (byte)250, (byte)212, (byte)250, (byte)64, (byte)103, (byte)96, (byte)56, (byte)154, (byte)27, (byte)141, (byte)160, (byte)223, (byte)239, (byte)83, (byte)46, (byte)105, (byte)107};
    public static final byte[] VALUE_D = {(byte)44, (byte)177, (byte)186, (byte)202, (byte)254, (byte)88, (byte)114, (byte)109, (byte)7, (byte)154, (byte)1, (byte)185, (byte)160, (byte)214};

}
