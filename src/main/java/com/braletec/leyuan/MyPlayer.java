/*
 * Keeps one static, shared MediaPlayer for the process. setPath releases any existing player, then
 * prepares and starts the new source synchronously, wrapping any failure in a RuntimeException.
 */
package com.braletec.leyuan;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class MyPlayer {
	private static Uri uri;

	private static MediaPlayer myMediaPlayer;
	/**
	 * Defaults to the application instance, so setPath has a context even though the constructor
	 * is private.
	 */
	private static Context context = AldazaApplication.getInstance();

	private MyPlayer(Context c) {
		MyPlayer.context = c;
	}

	public synchronized static MediaPlayer getMyPlayer() {
		return myMediaPlayer;
	}

	public static void setPath(String uriString) {
		uri = Uri.parse(uriString);
		if (myMediaPlayer != null) {
			myMediaPlayer.reset();
			myMediaPlayer.release();
			myMediaPlayer = null;
		}
		try {
			myMediaPlayer = new MediaPlayer();
			myMediaPlayer.setDataSource(context, uri);
			myMediaPlayer.prepare();
			myMediaPlayer.start();
		} catch (Exception e) {
			throw new RuntimeException("缓冲失败", e);
		}

	}
}
