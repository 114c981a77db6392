package com.lanbetec.appmanager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lanbetec.ui.FloatPanel;

// The floating window that holds the panels: page 0 is FloatPanel.instance, any other page FloatPanel.secondInstance
public class PanelManager {
	private static PanelManager instance = null;
	private WindowManager windowManager;
	private WindowManager.LayoutParams params;
	private View shown = null;

	public PanelManager(Context ctx) {
		windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.TOP | Gravity.LEFT;
	}

	public static PanelManager getInstance(Context ctx) {
		if (instance == null)
			instance = new PanelManager(ctx.getApplicationContext());
		return instance;
	}

	private FloatPanel getPanel(int page) {
		if (page == 0)
			return FloatPanel.instance;
		return FloatPanel.secondInstance;
	}

	// Puts the page's panel in the window, in place of the one shown
	public void showPage(int page) {
		FloatPanel panel = getPanel(page);
		if (panel == null || panel == shown)
			return;
		hide();
		windowManager.addView(panel, params);
		shown = panel;
	}

	public void hide() {
		if (shown != null) {
			windowManager.removeView(shown);
			shown = null;
		}
	}

	public void moveTo(int x, int y) {
		params.x = x;
		params.y = y;
		if (shown != null)
			windowManager.updateViewLayout(shown, params);
	}

	// Drops the ad: its panel leaves the window and is built anew by the next FloatPanel.getInstance
	public void removeItem(int page) {
		if (getPanel(page) == shown)
			hide();
		if (page == 0)
			FloatPanel.instance = null;
		else
			FloatPanel.secondInstance = null;
	}
}
