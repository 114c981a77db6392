package com.lanbetec.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemShowListener implements AdapterView.OnItemClickListener {

	final GalleryPanel owner;
	
	ItemShowListener(GalleryPanel p)
	{
		owner = p;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		owner.fullGallery.setVisibility(View.VISIBLE);
		owner.fullGallery.setSelection(position);
	}

}
