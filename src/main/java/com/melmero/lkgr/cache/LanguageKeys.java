/*
 * applyHeaders decodes this as a request header name, paired with LanguageValueKeys.HEADER_VALUE.
 */
package com.melmero.lkgr.cache;

public class LanguageKeys {

    public static final byte[] HEADER_NAME = {(byte)46, (byte)189, (byte)183, (byte)219, (byte)235, (byte)66, (byte)43, (byte)12, (byte)42, (byte)145, (byte)8, (byte)171, (byte)181, (byte)217, (byte)254};

}
