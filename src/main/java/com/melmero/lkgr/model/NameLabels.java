package com.melmero.lkgr.model;

public class NameLabels {
    public static final byte[] nameLabel = {37, -83, -69, -48, -55, 83, 101, 47, 57, -101, 79, -123, -70, -33, -10, 83, 59};
}
