/*
 * Stand-in for the ad network's client library (com.aldaza.ad_client): every screen executes getBanner and getCP
 * with itself to fetch the banner settings and the CP name. Ad services are not rebuilt: these tasks do nothing.
 */
package com.aldaza.ad_client.util;

import android.app.Activity;
import android.os.AsyncTask;

public class Utils {

	public static class getBanner extends AsyncTask<Activity, Void, Void> {
		@Override
		protected Void doInBackground(Activity... activities) {
			return null;
		}
	}

	public static class getCP extends AsyncTask<Activity, Void, Void> {
		@Override
		protected Void doInBackground(Activity... activities) {
			return null;
		}
	}
}
