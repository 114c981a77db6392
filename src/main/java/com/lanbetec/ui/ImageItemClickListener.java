package com.lanbetec.ui;

import android.view.View;

class ImageItemClickListener implements android.view.View.OnClickListener {

	final ImageStrip strip;
	
	ImageItemClickListener(ImageStrip p)
	{
		strip = p;
	}
	
	@Override
	public void onClick(View v) {
		strip.listener.onIndexChanged((Integer) v.getTag());
	}

}
