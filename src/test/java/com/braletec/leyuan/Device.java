package com.braletec.leyuan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.stub.CatalogueServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The device's part for runs and tests: the stand-in backend on loopback, the network state, the main looper. */
public class Device {
	public static CatalogueServer backend;

	/** Starts the stand-in backend (once) and points content's server fields at it. */
	public static CatalogueServer startBackend() throws IOException {
		if (backend == null) {
			backend = new CatalogueServer(CatalogueServer.DATA, 0);
		}
		String base = backend.getBase();
		content.server = base + "leyuan/";
		content.dataserver = base + "data/";
		content.dataserver1 = base + "data1/";
		content.aliserver = base + "mirror/";
		return backend;
	}

	public static void stopBackend() {
		backend.stop();
		backend = null;
	}

	/** Empties content.SAVEDIR, which stays the same folder from test to test. */
	public static void emptySaveDir() {
		for (File file : new File(content.SAVEDIR).listFiles()) {
			file.delete();
		}
	}

	public static void online(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		shadowOf(cm).setActiveNetworkInfo(info);
	}

	/** Runs the main looper until the condition holds (background tasks post their results to it). */
	public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	/** The texts a view tree shows, in order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
