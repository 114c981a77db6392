package com.jalletra.ur8y.cache;

public class StateTypeKeys {

    public static final byte[] key = {90, -128, -17, 82, 124, -36, 94, -24, -73};
}
