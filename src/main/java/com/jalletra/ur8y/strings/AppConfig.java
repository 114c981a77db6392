package com.jalletra.ur8y.strings;

public class AppConfig {
    // FloatPanel's texts: the menu's title, its action button, the header button, the header once the ad's file is not found
    public static final String MENU_TEXT = ByteDecoder.decode(new byte[]{-110, 70, 61, -29, -76, 14});
    public static final String ACTION_TEXT = ByteDecoder.decode(EncodedBlob08.data2);
    public static final String CLOSE_TEXT = ByteDecoder.decode(new byte[]{-97, 76, 18, -17, -82, 54});
    public static final String NOT_FOUND_TEXT = ByteDecoder.decode(new byte[]{-100, 95, 38, -30, -126, 45, -1, 2, 22, -68, -41, 81, 68, -102, -111});
    // NotificationHelper.getNetworkType's name when no network is connected
    public static final String NETWORK_NONE = ByteDecoder.decode(new byte[]{20, -90, -49, 99});
    // the SDK's folder on the external storage, where an ad's files are kept
    public static final String DOWNLOAD_DIR = ByteDecoder.decode(EncodedBlob23.data6);
}
