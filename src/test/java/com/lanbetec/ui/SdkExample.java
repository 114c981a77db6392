package com.lanbetec.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.aldaza.stub.CatalogueServer;
import com.jalletra.ur8y.cache.DownloadTask;
import com.jalletra.ur8y.cache.TaskListener;
import com.jalletra.ur8y.cache.TaskManager;
import com.jalletra.ur8y.device.SettingsRecord;
import com.jalletra.ur8y.strings.AppConfig;
import com.jalletra.ur8y.strings.StorageHelper;
import com.lanbetec.appmanager.NotificationHelper;
import com.lanbetec.appmanager.PanelManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * The SDK's example: what a host app does with it. Shows the floating ad panel (FloatPanel) for a settings record in
 * the SDK's floating window (PanelManager), opens its menu with a header click, toggles its body with 立即下载, and
 * downloads a file from the stand-in backend through TaskManager, printing what it saw.
 * Run: mvn -B -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

	@Test
	public void example() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// the device on Wi-Fi, named as Android names it (Robolectric's NetworkInfo has no type name of its own)
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
		System.out.println("network: " + NotificationHelper.getNetworkType(context));

		// the ad's settings, as the ad network would send them
		SettingsRecord settings = new SettingsRecord();
		settings.version = 3;
		settings.extra = "Example Game";
		settings.quality = 1;
		settings.priority = 1;
		settings.width = 1;
		settings.cacheTime = 10;

		FloatPanel panel = FloatPanel.getInstance(context, settings, 0);
		PanelManager.getInstance(context).showPage(0);
		panel.startCountdown();

		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
			WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
			System.out.println("window: " + view.getClass().getName() + " type=" + params.type + " (overlay " + WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
					+ ") gravity=" + params.gravity + " x=" + params.x + " y=" + params.y + " flags=0x" + Integer.toHexString(params.flags));
			print(view, "  ");
		}
		System.out.println("show button visible: " + (panel.showButton.getVisibility() == View.VISIBLE));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(settings.cacheTime));
		System.out.println("after " + settings.cacheTime + " s: " + (panel.showButton.getVisibility() == View.VISIBLE));

		// online, without the ad's file: the header button opens the menu, whose 立即下载 hides the body and shows it again
		((View) find(panel, AppConfig.CLOSE_TEXT).getParent()).performClick();
		System.out.println("after a header click:");
		print(panel, "  ");
		View download = find(panel, AppConfig.ACTION_TEXT);
		download.performClick();
		System.out.println(AppConfig.ACTION_TEXT + ": body shown " + panel.bodyFrame.isShown());
		download.performClick();
		System.out.println(AppConfig.ACTION_TEXT + " again: body shown " + panel.bodyFrame.isShown());

		CatalogueServer backend = new CatalogueServer(CatalogueServer.DATA, 0);
		String url = backend.getBase() + "data/ring/13.mp3";
		File file = StorageHelper.getDownloadFile(context, StorageHelper.getFileName(settings), settings.version);
		System.out.println("download: " + url + " -> " + file);
		TaskManager.getInstance(context);
		final CountDownLatch ended = new CountDownLatch(1);
		DownloadTask task = new DownloadTask(url, file, 0);
		task.setListener(new TaskListener() {
			public void onStatusChanged(DownloadTask t, int status) {
				System.out.println("  task state: " + status);
				if (status == 4 || status == 5) {
					ended.countDown();
				}
			}

			public void onSizeChanged(DownloadTask t, long size) {
			}
		});
		task.start();
		ended.await(20, TimeUnit.SECONDS);
		System.out.println("downloaded: " + task + " same bytes as the backend's: "
				+ Arrays.equals(backend.bytesOf("ring/13.mp3"), Files.readAllBytes(file.toPath())));
		backend.stop();
	}

	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
				+ (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
