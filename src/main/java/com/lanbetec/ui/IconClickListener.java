package com.lanbetec.ui;

import android.view.View;

import com.lanbetec.appmanager.PanelManager;

class IconClickListener implements android.view.View.OnClickListener {

	final FloatPanel panel;
	
	IconClickListener(FloatPanel p)
	{
		panel = p;
	}
	
	@Override
	public void onClick(View v) {
		if (FloatPanel.config.priority == 1) {
			panel.handleClick(v);
		} else if (FloatPanel.config.priority == 0) {
			PanelManager.getInstance(panel.context).hide();
		}
	}

}
