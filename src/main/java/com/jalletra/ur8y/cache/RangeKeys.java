package com.jalletra.ur8y.cache;

public class RangeKeys {

    public static final byte[] keyB = {90};
}
