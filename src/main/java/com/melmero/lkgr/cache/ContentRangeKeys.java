/*
 * DownloadTask decodes this array as the response header key, both to check the resume offset and
 * to read the total size.
 */
package com.melmero.lkgr.cache;

public class ContentRangeKeys {

    public static final byte[] CONTENT_RANGE_HEADER = {(byte)44, (byte)177, (byte)186, (byte)202, (byte)254, (byte)88, (byte)114, (byte)109, (byte)25, (byte)158, (byte)1, (byte)185, (byte)177};

}
