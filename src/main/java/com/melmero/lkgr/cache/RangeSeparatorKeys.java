/*
 * getTotalBytes decodes this one byte and parses the text after its last occurrence as the size.
 */
package com.melmero.lkgr.cache;

public class RangeSeparatorKeys {

    public static final byte[] RANGE_SEPARATOR = {(byte)64};

}
