package com.lanbetec.appmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalletra.ur8y.strings.AppConfig;

public class NotificationHelper {

	// The connected network's type name ("WIFI", "MOBILE"), or AppConfig.NETWORK_NONE when none is connected
	public static String getNetworkType(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info == null || !info.isConnected())
			return AppConfig.NETWORK_NONE;
		return info.getTypeName();
	}
}
