/*
 * Groups four public byte-array constants of eight, seven, eight and five bytes.
 */
package com.adsdk.download;

public class NotifyKeys {
	public static final byte[] first = { 14, -70, -94, -37, -23, 66, 79, 36 };
	public static final byte[] second = { 11, -104, -67, -48, -14, 69, 110 };
	/**
	 * Holds the same bytes as first, yet is a distinct array object.
	 */
	public static final byte[] third = { 14, -70, -94, -37, -23, 66, 79, 36 };
	public static final byte[] fourth = { 14, -68, -69, -52, -17 };
}
