package com.aldaza.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldaza.doamin.WorkItem;
import com.braletec.leyuan.R;

public class MusiceItem extends LinearLayout {

	private WorkItem workItem;

	public MusiceItem(Context context, WorkItem workItem) {
		super(context);
		this.workItem = workItem;
		inflate(context, R.layout.widget_music_item, this);
		((TextView) findViewById(R.id.textView1)).setText(workItem.getName());
	}

	public WorkItem getWorkItem() {
		return workItem;
	}
}
