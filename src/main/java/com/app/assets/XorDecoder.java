package com.app.assets;

import java.nio.charset.StandardCharsets;

public class XorDecoder {
    private static final byte[] key = {111, -34, -44, -66, -101, 54, 6, 64, 75, -1};

    public static String decode(byte[] bArr) {
        byte[] out = new byte[bArr.length];
        for (int i = 0; i < bArr.length; i++) {
            out[i] = (byte) (bArr[i] ^ key[i % key.length]);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
