package com.jalletra.ur8y.cache;

public class DropTableKeys {

    public static final byte[] key = {62, -101, -18, 86, 25, -49, 90, -8, -41, 28, 90, -128, -25, 38, 124, -61, 82, -23, -49, 10, 90};
}
