package com.lanbetec.ui;

import android.view.View;

class HeaderClickListener implements android.view.View.OnClickListener {

	final FloatPanel panel;
	
	HeaderClickListener(FloatPanel p)
	{
		panel = p;
	}
	
	@Override
	public void onClick(View v) {
		panel.handleClick(v);
	}

}
