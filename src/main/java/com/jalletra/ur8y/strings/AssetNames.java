package com.jalletra.ur8y.strings;

public class AssetNames {
    // "cp0.png.dat", the same bytes as EncodedBlob20.data8 and data9: both names point at the one packed file
    public static final byte[] bitmapAsset = {25, -71, -111, 40, 73, -11, 124, -108, -1, 56, 14};
    public static final byte[] rawBytesAsset = {25, -71, -111, 40, 73, -11, 124, -108, -1, 56, 14};
}
