package com.lanbetec.ui;

import android.content.Context;
import android.widget.Gallery;

// a Gallery whose images are each imageSize pixels square (ImageGalleryAdapter reads it)
public class ImageGallery extends Gallery {
	int imageSize;

	public ImageGallery(Context c, int size) {
		super(c);
		imageSize = size;
	}
}
