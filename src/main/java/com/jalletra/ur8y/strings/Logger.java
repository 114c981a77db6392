package com.jalletra.ur8y.strings;

import android.util.Log;

public class Logger {
    public static boolean debugEnabled = false;

    public static void log(String str) {
        Log.d("Logger", str);
    }
}
