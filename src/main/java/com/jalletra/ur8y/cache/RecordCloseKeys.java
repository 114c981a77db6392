package com.jalletra.ur8y.cache;

public class RecordCloseKeys {

    public static final byte[] close = {39};
}
