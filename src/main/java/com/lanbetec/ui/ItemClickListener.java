package com.lanbetec.ui;

import android.view.View;

import com.lanbetec.appmanager.PanelManager;

class ItemClickListener implements android.view.View.OnClickListener {

	final FloatPanel panel;
	
	ItemClickListener(FloatPanel p)
	{
		panel = p;
	}
	
	@Override
	public void onClick(View v) {
		if (FloatPanel.config.width == 1) {
			panel.handleClick(v);
		} else if (FloatPanel.config.width == 0) {
			PanelManager.getInstance(panel.context).hide();
		}
	}

}
