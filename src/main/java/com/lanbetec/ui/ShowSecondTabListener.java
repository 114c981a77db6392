package com.lanbetec.ui;

import android.view.View;

import com.jalletra.ur8y.strings.ImageCache;

class ShowSecondTabListener implements android.view.View.OnClickListener {

	final GalleryPanel owner;
	
	ShowSecondTabListener(GalleryPanel p) 
	{
		owner = p;
	}
	
	@Override
	public void onClick(View v) {
		this.owner.detailLayout.setVisibility(View.GONE);
		this.owner.statsLayout.setVisibility(View.VISIBLE);

		this.owner.detailTab.setBackgroundDrawable(null);
		this.owner.infoTab.setBackgroundDrawable(ImageCache.getDrawable(this.owner.context, 27));
	}

}
