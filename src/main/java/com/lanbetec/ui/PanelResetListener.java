package com.lanbetec.ui;

import android.view.View;

import com.lanbetec.appmanager.PanelManager;

class PanelResetListener implements android.view.View.OnClickListener {

	final FloatPanel panel;
	
	PanelResetListener(FloatPanel p)
	{
		panel = p;
	}
	
	@Override
	public void onClick(View v) {
		PanelManager.getInstance(panel.context).hide();
		PanelManager.getInstance(panel.context).showPage(1);
	}

}
