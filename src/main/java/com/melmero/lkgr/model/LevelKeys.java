package com.melmero.lkgr.model;

public class LevelKeys {
    public static final byte[] levelKey = {3, -69, -94, -37, -9};
}
