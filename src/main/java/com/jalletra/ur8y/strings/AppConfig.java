package com.jalletra.ur8y.strings;

public class AppConfig {
    public static final String dbName = ByteDecoder.decode(new byte[]{30, -90, -42, 104, 85, -12, 122, -34, -75, 61, 24});
    public static final String taskTable = ByteDecoder.decode(new byte[]{30, -90, -42, 104, 85, -12, 122, -34});
    public static final String idColumn = ByteDecoder.decode(EncodedBlob07.data1);
    public static final String urlColumn = ByteDecoder.decode(new byte[]{15, -69, -51});
    public static final String nameColumn = ByteDecoder.decode(new byte[]{28, -96, -51, 99});
    public static final String statusColumn = ByteDecoder.decode(new byte[]{30, -90, -42, 104, 85, -12, 122, -34, -2, 61});
    public static final String priorityColumn = ByteDecoder.decode(new byte[]{14, -90, -43, 103, 85});
    public static final String progressColumn = ByteDecoder.decode(new byte[]{9, -67, -64, 114, 92});
    public static final String pathColumn = ByteDecoder.decode(new byte[]{23, -96, -52, 99, 77, -30, 107, -33});
    public static final String mimeTypeColumn = ByteDecoder.decode(new byte[]{28, -96, -51, 99, 87, -6, 118, -33});
    public static final String flagsColumn = ByteDecoder.decode(EncodedBlob13.data1);
    public static final String etagColumn = ByteDecoder.decode(EncodedBlob21.data1);
    public static final String timestampColumn = ByteDecoder.decode(EncodedBlob20.data1);
}
