package com.jalletra.ur8y.cache;

public class DeleteWhereStrings {

    public static final byte[] clause = {15, -69, -51, 38, 4, -69, 36, -102, -6, 55, 30, -23, -57, 111, 85, -2, 59, -121, -69, 102};
}
