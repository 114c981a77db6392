package com.app.assets;

import android.util.Log;

public class DebugLog {
    public static boolean enabled = false;

    public static void logValue(String str) {
        Log.d("DebugLog", str);
    }

    public static void logTagged(String tag, String str) {
        Log.d(tag, str);
    }
}
