package com.lanbetec.ui;

import android.content.Context;
import android.widget.Gallery;

// a Gallery whose images are each initialPosition pixels square (ImageGalleryAdapter reads it)
public class ImageGallery extends Gallery {
	int initialPosition;

	public ImageGallery(Context c, int size) {
		super(c);
		initialPosition = size;
	}
}
