package com.lanbetec.ui;

import android.content.Intent;
import android.view.View;

import com.jalletra.appmanager.MainActivity;

class OpenActivityListener implements View.OnClickListener {

	final GalleryPanel owner;
	
	OpenActivityListener(GalleryPanel p)
	{
		owner = p;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(owner.context, MainActivity.class);
		owner.context.startActivity(i);
	}

}
