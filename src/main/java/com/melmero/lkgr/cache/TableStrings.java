package com.melmero.lkgr.cache;

public class TableStrings {

    public static final byte[] MIMETYPE_TYPE = {(byte)79, (byte)138, (byte)145, (byte)230, (byte)207, (byte)26};
    public static final byte[] MODE_TYPE = {(byte)79, (byte)151, (byte)154, (byte)234, (byte)222, (byte)113, (byte)67, (byte)18, (byte)103, (byte)223};
    public static final byte[] ETAG_TYPE = {(byte)79, (byte)138, (byte)145, (byte)230, (byte)207, (byte)26, (byte)38};
    public static final byte[] CREATE_TIME_DEFAULT = {(byte)79, (byte)146, (byte)155, (byte)240, (byte)220, (byte)22, (byte)66, (byte)5, (byte)13, (byte)190, (byte)58, (byte)146, (byte)128, (byte)158};
    public static final byte[] TABLE_END = {(byte)70, (byte)229};
    public static final byte[] UPGRADE_LOG_START = {(byte)58, (byte)174, (byte)179, (byte)204, (byte)250, (byte)82, (byte)111, (byte)46, (byte)44, (byte)223, (byte)11, (byte)191, (byte)160, (byte)223, (byte)249, (byte)87, (byte)117, (byte)37, (byte)107, (byte)153, (byte)29, (byte)177, (byte)185, (byte)158, (byte)237, (byte)83, (byte)116, (byte)51, (byte)34, (byte)144, (byte)1, (byte)254};
    public static final byte[] UPGRADE_LOG_TO = {(byte)79, (byte)170, (byte)187, (byte)158};
    public static final byte[] UPGRADE_LOG_END = {(byte)67, (byte)254, (byte)163, (byte)214, (byte)242, (byte)85, (byte)110, (byte)96, (byte)60, (byte)150, (byte)3, (byte)178, (byte)244, (byte)218, (byte)254, (byte)69, (byte)114, (byte)50, (byte)36, (byte)134, (byte)79, (byte)191, (byte)184, (byte)210, (byte)187, (byte)89, (byte)106, (byte)36, (byte)107, (byte)155, (byte)14, (byte)170, (byte)181};

}
