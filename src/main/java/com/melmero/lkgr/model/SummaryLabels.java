package com.melmero.lkgr.model;

public class SummaryLabels {
    public static final byte[] summaryLabel = {67, -2, -89, -53, -10, 91, 103, 50, 50, -62};
    public static final byte[] widthLabel = {67, -2, -93, -41, -1, 66, 110, 125};
}
