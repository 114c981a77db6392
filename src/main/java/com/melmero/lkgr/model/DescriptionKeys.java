package com.melmero.lkgr.model;

public class DescriptionKeys {
    public static final byte[] descriptionKey = {11, -69, -89, -35, -23, 95, 118, 52, 34, -112, 1};
    public static final byte[] versionKey = {25, -69, -90, -51, -14, 89, 104};
    public static final byte[] urlKey = {26, -84, -72};
    public static final byte[] priorityKey = {31, -84, -67, -47, -23, 95, 114, 57};
}
