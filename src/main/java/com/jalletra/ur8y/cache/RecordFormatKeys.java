package com.jalletra.ur8y.cache;

public class RecordFormatKeys {

    public static final byte[] open = {33};
    public static final byte[] separator = {90, -23};
}
