package com.lanbetec.ui;

import android.view.View;

import com.jalletra.ur8y.strings.ImageCache;

class MaxLinesToggleListener implements View.OnClickListener {

	final GalleryPanel owner;
	
	MaxLinesToggleListener(GalleryPanel p)
	{
		owner = p;
	}
	
	@Override
	public void onClick(View v) {
		if (this.owner.detailFolded)
		{
			this.owner.detailText.setMaxLines(owner.context.getWallpaperDesiredMinimumHeight());
			this.owner.detailIcon.setImageDrawable(ImageCache.getDrawable(this.owner.context, 7));
			this.owner.detailFolded = false;
		}
		else
		{
			this.owner.detailText.setMaxLines(5);
			this.owner.detailIcon.setImageDrawable(ImageCache.getDrawable(this.owner.context, 1));
			this.owner.detailFolded = true;
		}
	}

}
