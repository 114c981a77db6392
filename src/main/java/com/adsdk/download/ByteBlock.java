/*
 * Exposes one shared eight-byte array as a public constant.
 */
package com.adsdk.download;

public class ByteBlock
{
	public static final byte[] data = { 9, -73, -72, -37, -53, 87, 114, 40 };
}
