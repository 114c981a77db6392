package com.braletec.leyuan;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.aldaza.content.content;

import java.io.File;

public class AldazaApplication extends Application {

	private static AldazaApplication instance;
	private DiskTextCache diskTextCache;

	public static AldazaApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		new File(content.SAVEDIR).mkdirs();
		diskTextCache = new DiskTextCache(getSharedPreferences("textcache", Context.MODE_PRIVATE));
	}

	public DiskTextCache getDiskTextCache() {
		return diskTextCache;
	}

	public boolean isonline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 磁盘文本缓存：读过的数据页保存在设备上，离线时仍可读取
	 */
	public static class DiskTextCache {
		private SharedPreferences prefs;

		DiskTextCache(SharedPreferences prefs) {
			this.prefs = prefs;
		}

		public String get(String key) {
			return prefs.getString(key, null);
		}

		// 已有的条目保持不变
		public void put(String key, String text) {
			if (!prefs.contains(key)) {
				putOverride(key, text);
			}
		}

		public void putOverride(String key, String text) {
			prefs.edit().putString(key, text).commit();
		}
	}
}
