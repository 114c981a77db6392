package com.jalletra.ur8y.strings;

import java.nio.charset.StandardCharsets;

public class ByteDecoder {
    private static final byte[] key = {122, -55, -95, 6, 57, -101, 27, -70, -101, 89};

    public static byte[] xorBytes(byte[] encoded) {
        byte[] out = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            out[i] = (byte) (encoded[i] ^ key[i % key.length]);
        }
        return out;
    }

    public static String decode(byte[] encoded) {
        return new String(xorBytes(encoded), StandardCharsets.UTF_8);
    }
}
