package com.lanbetec.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import com.jalletra.ur8y.strings.ImageCache;
import com.jalletra.ur8y.strings.StorageHelper;

public class ImageStrip extends LinearLayout {
	private Context context;
	ImageButton currentButton;
	IndexCallback listener = null;
	
	public ImageStrip(Context c) {
		super(c);
		context = c;
		this.setBackgroundColor(0xffececec);
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setImageAt(Bitmap bitmap, int index)
	{
		try {
		@SuppressWarnings("deprecation")
		ImageButton btn = (ImageButton)this.getChildAt(index);
		btn.setBackgroundDrawable(ImageCache.createDrawable(context, bitmap));
		} catch (Exception ex)
		{
			
		}
	}
	
	public void setListener(IndexCallback callback)
	{
		listener = callback;
	}
	public static int cachedHeight = 0;
	
	@SuppressWarnings("rawtypes")
	public void setImages(List thumbnails)
	{
		for (int idx = 0; idx < thumbnails.size(); idx++)
		{
			this.currentButton = new ImageButton(context);
			currentButton.setBackgroundDrawable(ImageCache.createDrawable(context, (Bitmap)thumbnails.get(idx)));
			currentButton.setTag(idx);
			LayoutParams buttonLayoutParams = new LayoutParams(200, 300);
			buttonLayoutParams.weight = 1;
			int offset = StorageHelper.dpToPx(context, 3);
			buttonLayoutParams.bottomMargin = offset;
			buttonLayoutParams.topMargin = offset;
			buttonLayoutParams.leftMargin = offset;
			buttonLayoutParams.rightMargin = offset;
			currentButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			this.addView(currentButton, buttonLayoutParams);
			currentButton.setOnClickListener(new ImageItemClickListener(this));
			if (thumbnails.size() > 0) {
				currentButton.post(new HeightSyncTask(this, thumbnails, buttonLayoutParams));
			}
		}
	}
}
