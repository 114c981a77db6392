package com.jalletra.ur8y.cache;

public class ModeKeys {

    public static final byte[] keyA = {33};
    public static final byte[] keyB = {90, -23};
}
