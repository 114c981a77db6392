package com.jalletra.ur8y.cache;

public class FileNameTypeKeys {

    public static final byte[] key = {90, -99, -28, 94, 109, -73};
}
