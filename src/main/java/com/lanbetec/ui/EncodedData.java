package com.lanbetec.ui;

public class EncodedData {
	public static final byte[] EMPTY_BYTES = new byte[] { };
	public static final byte[] OFFLINE_LOG_PREFIX = new byte[] { 12, -96, -60, 113, 25, 126, -90, 41, 126, -48, -9, 46, 28, -105, -34, 32, -121, 93, 17, -17, -100, 73, 32 };
	public static final byte[] FILE_EXISTS_LOG = new byte[] { -97, 126, 19, -30, -127, 16, -13, 7, 38 };
	public static final byte[] FILE_EXISTS_LOG_PREFIX = new byte[] { 12, -96, -60, 113, 25, 126, -90, 41, 126, -48, -9, 46, 28, -105, -34, 32, -121, 93, 17, -17, -100, 73, 32 };
	public static final byte[] DEFAULT_LOG_PREFIX = new byte[] { 12, -96, -60, 113, 25, 126, -90, 41, 126, -48, -9, 46, 28, -105, -34, 32, -121, 93, 17, -17, -100, 73, 32 };
}
