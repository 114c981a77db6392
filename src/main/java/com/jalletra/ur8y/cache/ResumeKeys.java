package com.jalletra.ur8y.cache;

public class ResumeKeys {

    public static final byte[] keyB = {90, -99, -28, 94, 109, -73};
}
