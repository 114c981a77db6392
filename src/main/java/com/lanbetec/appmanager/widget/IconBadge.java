package com.lanbetec.appmanager.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

// A small icon shown from an image's encoded bytes (PNG)
public class IconBadge extends ImageView {

	public IconBadge(Context context) {
		super(context);
	}

	public void setIcon(byte[] data) {
		if (data != null)
			setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
	}
}
