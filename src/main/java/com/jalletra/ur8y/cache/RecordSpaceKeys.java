package com.jalletra.ur8y.cache;

public class RecordSpaceKeys {

    public static final byte[] space = {90};
}
