/*
 * Stand-in for the ad network's report: FloatPanel runs a PingTask on a new thread when its header is clicked,
 * to tell the ad network which button of which ad was pressed. The ad network is not rebuilt: this contacts nothing.
 */
package com.jalletra.ur8y.util;

import android.content.Context;

public class PingTask implements Runnable {

	public PingTask(Context context, String value) {
	}

	@Override
	public void run() {
	}
}
