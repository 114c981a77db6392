package com.melmero.lkgr.model;

public class ServiceKeys {
    public static final byte[] tableName = {14, -70, -117, -52, -2, 85, 105, 50, 47};
    public static final byte[] headerLabel = {67, -2, -68, -37, -6, 82, 99, 50, 118};
    public static final byte[] footerLabel = {67, -2, -78, -47, -12, 66, 99, 50, 118};
    public static final byte[] noteLabel = {67, -2, -70, -47, -17, 83, 59};
    public static final byte[] ratioLabel = {67, -2, -90, -33, -17, 95, 105, 125};
    public static final byte[] extraLabel = {67, -2, -79, -58, -17, 68, 103, 125};
    public static final byte[] suffixLabel = {67, -2, -89, -53, -3, 80, 111, 56, 118};
    public static final byte[] endLabel = {50};
}
