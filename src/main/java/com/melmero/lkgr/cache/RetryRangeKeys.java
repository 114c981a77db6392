/*
 * applyHeaders uses these; their bytes match ResumeRangeKeys' suffix and header name.
 */
package com.melmero.lkgr.cache;

public class RetryRangeKeys {

    public static final byte[] RANGE_SUFFIX = {(byte)66};
    public static final byte[] RANGE_HEADER_NAME = {(byte)61, (byte)191, (byte)186, (byte)217, (byte)254};

}
