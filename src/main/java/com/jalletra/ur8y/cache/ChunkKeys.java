package com.jalletra.ur8y.cache;

public class ChunkKeys {

    public static final byte[] keyB = {90, -128, -17, 82, 124, -36, 94, -24, -73};
}
