package com.aldaza.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braletec.leyuan.R;

public class LocalMusicItem extends LinearLayout {

	private String fileName;

	public LocalMusicItem(Context context, String fileName) {
		super(context);
		this.fileName = fileName;
		inflate(context, R.layout.widget_music_item, this);
		((TextView) findViewById(R.id.textView1)).setText(fileName);
	}

	public String getFileName() {
		return fileName;
	}
}
