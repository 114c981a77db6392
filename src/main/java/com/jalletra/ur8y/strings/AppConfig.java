package com.jalletra.ur8y.strings;

public class AppConfig {
    public static final String dbName = ByteDecoder.decode(new byte[]{30, -90, -42, 104, 85, -12, 122, -34, -75, 61, 24});
    public static final String taskTable = ByteDecoder.decode(new byte[]{30, -90, -42, 104, 85, -12, 122, -34});
    public static final String idColumn = ByteDecoder.decode(EncodedBlob07.data1);
    public static final String urlColumn = ByteDecoder.decode(new byte[]{15, -69, -51});
    public static final String fileColumn = ByteDecoder.decode(new byte[]{28, -96, -51, 99});
    public static final String downloadedColumn = ByteDecoder.decode(new byte[]{30, -90, -42, 104, 85, -12, 122, -34, -2, 61});
    public static final String totalColumn = ByteDecoder.decode(new byte[]{14, -90, -43, 103, 85});
    public static final String stateColumn = ByteDecoder.decode(new byte[]{9, -67, -64, 114, 92});
    public static final String mimeTypeColumn = ByteDecoder.decode(new byte[]{23, -96, -52, 99, 77, -30, 107, -33});
    public static final String fileNameColumn = ByteDecoder.decode(new byte[]{28, -96, -51, 99, 87, -6, 118, -33});
    public static final String modeColumn = ByteDecoder.decode(EncodedBlob13.data1);
    public static final String etagColumn = ByteDecoder.decode(EncodedBlob21.data1);
    public static final String timestampColumn = ByteDecoder.decode(EncodedBlob20.data1);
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
