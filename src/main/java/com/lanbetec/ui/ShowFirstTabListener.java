package com.lanbetec.ui;

import android.view.View;

import com.jalletra.ur8y.strings.ImageCache;

class ShowFirstTabListener implements View.OnClickListener {

	final GalleryPanel owner;
	
	ShowFirstTabListener(GalleryPanel p) 
	{
		owner = p;
	}
	
	@Override
	public void onClick(View v) {
		this.owner.detailLayout.setVisibility(View.VISIBLE);
		this.owner.statsLayout.setVisibility(View.GONE);
		
		this.owner.detailTab.setBackgroundDrawable(ImageCache.getDrawable(this.owner.context, 27));
		this.owner.infoTab.setBackgroundDrawable(null);
	}

}
