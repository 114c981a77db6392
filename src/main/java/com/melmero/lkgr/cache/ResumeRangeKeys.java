/*
 * init() builds its range value as RANGE_PREFIX, partial size, RANGE_SUFFIX, under
 * RANGE_HEADER_NAME; writeStream also splits the offset on RANGE_SUFFIX.
 */
package com.melmero.lkgr.cache;

public class ResumeRangeKeys {

    public static final byte[] VALUE_A = {(byte)65, (byte)191, (byte)164, (byte)213};
    public static final byte[] RANGE_PREFIX = {(byte)13, (byte)167, (byte)160, (byte)219, (byte)232, (byte)11};
    public static final byte[] RANGE_SUFFIX = {(byte)66};
    public static final byte[] RANGE_HEADER_NAME = {(byte)61, (byte)191, (byte)186, (byte)217, (byte)254};

}
