package com.app.assets;

import java.nio.charset.StandardCharsets;

public class XorDecoder {
    private static final byte[] key = {111, -34, -44, -66, -101, 54, 6, 64, 75, -1};

    public static String decode(byte[] encoded) {
        byte[] out = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            out[i] = (byte) (encoded[i] ^ key[i % key.length]);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
