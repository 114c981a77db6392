package com.aldaza.utils;

public class Messages {

	// 与主界面各类别按钮的名称一致
	public static String getMessage(int type) {
		switch (type) {
		case -1:
			return "铃声工作室";
		case 0:
			return "已下载的铃声";
		case 1:
			return "搞怪另类";
		case 2:
			return "流行铃声";
		case 3:
			return "动漫游戏";
		case 4:
			return "dj舞曲";
		case 5:
			return "影视广告";
		case 6:
			return "网友上传";
		case 7:
			return "最新更新";
		default:
			return "";
		}
	}
}
