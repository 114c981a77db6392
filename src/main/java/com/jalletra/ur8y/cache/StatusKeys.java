package com.jalletra.ur8y.cache;

public class StatusKeys {

    public static final byte[] key = {39};
}
