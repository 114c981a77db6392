package com.lanbetec.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.jalletra.ur8y.strings.ImageCache;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

// Pictures read from files, kept by path; null while the file is missing or not a picture
public class BitmapLoader {
	private static Map cache = new HashMap();

	public static Drawable getCachedDrawable(Context context, String path) {
		if (cache.containsKey(path)) {
			Drawable cached = (Drawable) ((SoftReference) cache.get(path)).get();
			if (cached != null)
				return cached;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null)
			return null;
		Drawable drawable = ImageCache.createDrawable(context, bitmap);
		cache.put(path, new SoftReference(drawable));
		return drawable;
	}
}
