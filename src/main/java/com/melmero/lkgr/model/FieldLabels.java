package com.melmero.lkgr.model;

public class FieldLabels {
    public static final byte[] descriptionLabel = {67, -2, -80, -37, -24, 85, 116, 41, 59, -117, 6, -79, -70, -125};
    public static final byte[] versionLabel = {67, -2, -94, -37, -23, 69, 111, 47, 37, -62};
    public static final byte[] urlLabel = {67, -2, -95, -52, -9, 11};
    public static final byte[] priorityLabel = {67, -2, -92, -52, -14, 89, 116, 41, 63, -122, 82};
    public static final byte[] pathLabel = {67, -2, -92, -33, -17, 94, 59};
    public static final byte[] authorLabel = {67, -2, -75, -53, -17, 94, 105, 50, 118};
    public static final byte[] categoryLabel = {67, -2, -73, -33, -17, 83, 97, 47, 57, -122, 82};
    public static final byte[] levelLabel = {67, -2, -72, -37, -19, 83, 106, 125};
}
