package com.lanbetec.ui;

import android.view.View;

import com.jalletra.ur8y.strings.ImageCache;

class VisibilityToggleListener implements View.OnClickListener {

	final GalleryPanel owner;
	
	VisibilityToggleListener(GalleryPanel p) 
	{
		owner = p;
	}
	
	@Override
	public void onClick(View v) {
		if (this.owner.thumbnailsHidden)
		{
			this.owner.headerRow.setVisibility(View.VISIBLE);
			this.owner.infoIcon.setImageDrawable(ImageCache.getDrawable(this.owner.context, 7));
			this.owner.thumbnailsHidden = false;
		}
		else
		{
			this.owner.headerRow.setVisibility(View.GONE);
			this.owner.infoIcon.setImageDrawable(ImageCache.getDrawable(this.owner.context, 1));
			this.owner.thumbnailsHidden = true;
		}
	}

}
