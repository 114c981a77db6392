package com.app.assets;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StringEncoder {
    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
