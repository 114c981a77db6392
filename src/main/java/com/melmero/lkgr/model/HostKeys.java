package com.melmero.lkgr.model;

public class HostKeys {
    public static final byte[] hostKey = {7, -79, -89, -54};
    public static final byte[] tokenKey = {27, -79, -65, -37, -11};
    public static final byte[] regionKey = {29, -69, -77, -41, -12, 88};
}
