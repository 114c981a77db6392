package com.aldaza.content;

import android.os.Environment;

public class content {
	public static String picserver = "http://192.168.1.27:8080/picweb/";
	public static String server = "http://app.example:8080/leyuan/";
	public static String dataserver = "http://app.example:9900/";
	public static String dataserver1 = "http://data.example/";
	public static String aliserver = "http://mirror.example/";
	public static String SAVEDIR = Environment.getExternalStorageDirectory()+"/.baoleyuan/";
}
