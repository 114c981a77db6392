package com.lanbetec.ui;

import android.content.Context;
import android.view.View;

import com.lanbetec.appmanager.PanelManager;
import com.jalletra.ur8y.strings.StorageHelper;

class PanelToggleListener implements android.view.View.OnClickListener {

	final Context context;
	final FloatPanel panel;
	final float size;
	
	PanelToggleListener(FloatPanel p, float s, Context c)
	{
		panel = p;
		size = s;
		context = c;
	}

	@Override
	public void onClick(View v) {
		int x = (StorageHelper.getScreenWidth(panel.context) / 2) - (int) (size / 2);
		int y = (StorageHelper.getScreenHeight(panel.context) / 2) - (int) (size * 1.1 / 2);
		
		if (panel.bodyFrame.getVisibility() == View.GONE) {
			panel.bodyFrame.setVisibility(View.VISIBLE);
			PanelManager.getInstance(context).moveTo(x, y);
		} else {
			panel.bodyFrame.setVisibility(View.GONE);
			PanelManager.getInstance(context).moveTo(0, y);
		}
	}

}
