package com.jalletra.ur8y.strings;

import java.nio.charset.StandardCharsets;

public class ByteDecoder {
    private static final byte[] key = {122, -55, -95, 6, 57, -101, 27, -70, -101, 89};

    public static byte[] xorBytes(byte[] bArr) {
        byte[] out = new byte[bArr.length];
        for (int i = 0; i < bArr.length; i++) {
            out[i] = (byte) (bArr[i] ^ key[i % key.length]);
        }
        return out;
    }

    public static String decode(byte[] bArr) {
        return new String(xorBytes(bArr), StandardCharsets.UTF_8);
    }
}
