package com.lanbetec.ui;

import android.content.Context;
import android.view.View;

import com.lanbetec.appmanager.PanelManager;

class PageSwitchListener implements android.view.View.OnClickListener {

	final FloatPanel panel;
	final Context context;
	final int index;
	
	PageSwitchListener(FloatPanel p, Context c, int i)
	{
		panel = p;
		context = c;
		index = i;
	}
	
	@Override
	public void onClick(View v) {
		PanelManager.getInstance(context).showPage(index);
	}

}
