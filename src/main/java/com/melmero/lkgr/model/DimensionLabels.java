package com.melmero.lkgr.model;

public class DimensionLabels {
    public static final byte[] heightLabel = {67, -2, -68, -37, -14, 81, 110, 52, 118};
    public static final byte[] offsetLabel = {67, -2, -69, -40, -3, 69, 99, 52, 118};
    public static final byte[] depthLabel = {67, -2, -80, -37, -21, 66, 110, 125};
    public static final byte[] sortOrderLabel = {67, -2, -89, -47, -23, 66, 73, 50, 47, -102, 29, -29};
}
