package com.braletec.leyuan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
