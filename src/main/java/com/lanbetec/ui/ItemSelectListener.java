package com.lanbetec.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {

	final GalleryPanel owner;
	
	ItemSelectListener(GalleryPanel p)
	{
		owner = p;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (owner.fullGallery.getVisibility() == View.VISIBLE) {
			owner.fullGallery.setVisibility(View.GONE);
			owner.thumbnailStrip.setSelection(position);
		}
	}

}
