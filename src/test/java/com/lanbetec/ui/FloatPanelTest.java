package com.lanbetec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalletra.ur8y.device.SettingsRecord;
import com.jalletra.ur8y.strings.AppConfig;
import com.jalletra.ur8y.strings.StorageHelper;
import com.lanbetec.appmanager.PanelManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FloatPanelTest {
	private Context context;
	private SettingsRecord settings;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		FloatPanel.instance = null;
		FloatPanel.secondInstance = null;
		ReflectionHelpers.setStaticField(PanelManager.class, "instance", null);
		settings = new SettingsRecord();
		settings.version = 7;
		settings.extra = "Game";
		settings.quality = 1;
		settings.cacheTime = 5;
	}

	private List<View> window() {
		return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
	}

	// the attributes the window itself holds (its ViewRootImpl's copy)
	private WindowManager.LayoutParams params() {
		return ReflectionHelpers.getField(window().get(0).getParent(), "mWindowAttributes");
	}

	private void online(boolean connected) {
		NetworkInfo info = connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	private FloatPanel shown(int type) {
		FloatPanel panel = FloatPanel.getInstance(context, settings, type);
		PanelManager.getInstance(context).showPage(type);
		return panel;
	}

	// a click on the header button, which holds the header text
	private void clickHeader(FloatPanel panel) {
		((View) ((View) ReflectionHelpers.getField(panel, "titleView")).getParent()).performClick();
	}

	private String headerText(FloatPanel panel) {
		return ((TextView) ReflectionHelpers.getField(panel, "titleView")).getText().toString();
	}

	// the texts that are on screen in the view
	private static List<String> shownTexts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView && view.isShown())
			texts.add(((TextView) view).getText().toString());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	@Test
	public void showPagePutsThePanelInAFloatingWindowAndHideTakesItOut() {
		FloatPanel panel = shown(0);
		assertEquals(1, window().size());
		assertSame(panel, window().get(0));
		assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params().type);

		PanelManager.getInstance(context).hide();
		assertTrue(window().isEmpty());
		panel.showButton.performClick();
		assertSame(panel, window().get(0));
	}

	@Test
	public void panelShowPagePutsOnePageCornerInFrontOfTheBody() {
		FloatPanel panel = shown(0);
		ViewGroup root = ReflectionHelpers.getField(panel, "root");
		panel.showPage(0);
		panel.showPage(1);
		int corners = 0;
		for (int i = 0; i < root.getChildCount(); i++)
			corners += root.getChildAt(i) instanceof PageCurlView ? 1 : 0;
		assertEquals(1, corners);
		assertSame(panel.showButton, root.getChildAt(root.getChildCount() - 1));
	}

	@Test
	public void resetButtonHidesThePanelAndShowsTheSecondPage() {
		FloatPanel second = FloatPanel.getInstance(context, settings, 1);
		FloatPanel panel = shown(0);
		panel.getChildAt(0).performClick();
		assertEquals(1, window().size());
		assertSame(second, window().get(0));
	}

	@Test
	public void toggleMovesTheWindowToTheEdgeAndBackToTheMiddle() {
		FloatPanel panel = shown(0);
		float size = 300;
		View.OnClickListener toggle = new PanelToggleListener(panel, size, context);
		int y = StorageHelper.getScreenHeight(context) / 2 - (int) (size * 1.1 / 2);

		toggle.onClick(null);
		assertEquals(View.GONE, panel.bodyFrame.getVisibility());
		assertEquals(0, params().x);
		assertEquals(y, params().y);

		toggle.onClick(null);
		assertEquals(View.VISIBLE, panel.bodyFrame.getVisibility());
		assertEquals(StorageHelper.getScreenWidth(context) / 2 - 150, params().x);
		assertEquals(y, params().y);
	}

	@Test
	public void headerClickDropsTheAdUnlessItIsADownloadAd() {
		settings.quality = 0;
		online(true);
		clickHeader(shown(0));
		assertTrue(window().isEmpty());
		assertNull(FloatPanel.instance);
	}

	@Test
	public void headerClickOfADownloadAdDropsItOfflineOrWhenItsFileIsThere() throws Exception {
		online(false);
		clickHeader(shown(0));
		assertTrue(window().isEmpty());
		assertNull(FloatPanel.instance);

		online(true);
		File file = StorageHelper.getDownloadFile(context, StorageHelper.getFileName(settings), settings.version);
		file.getParentFile().mkdirs();
		assertTrue(file.createNewFile());
		clickHeader(shown(0));
		assertTrue(window().isEmpty());
		assertNull(FloatPanel.instance);
	}

	@Test
	public void headerClickOfADownloadAdOnlineWithoutItsFileShowsTheMenu() {
		online(true);
		FloatPanel panel = shown(0);
		assertEquals(AppConfig.CLOSE_TEXT, headerText(panel));
		assertTrue(shownTexts(panel).containsAll(Arrays.asList("Game", AppConfig.CLOSE_TEXT)));
		assertFalse(shownTexts(panel).contains(AppConfig.ACTION_TEXT));
		assertTrue(panel.showButton.isShown());
		clickHeader(panel);
		assertSame(panel, window().get(0));
		assertEquals(AppConfig.NOT_FOUND_TEXT, headerText(panel));
		assertTrue(shownTexts(panel).containsAll(Arrays.asList("Game", AppConfig.NOT_FOUND_TEXT, AppConfig.MENU_TEXT, AppConfig.ACTION_TEXT)));
	}

	@Test
	public void showButtonComesBackAfterTheCacheTime() {
		FloatPanel panel = shown(0);
		panel.startCountdown();
		assertEquals(View.GONE, panel.showButton.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(settings.cacheTime - 1));
		assertEquals(View.GONE, panel.showButton.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.VISIBLE, panel.showButton.getVisibility());
	}
}
