package com.aldaza.widget;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braletec.leyuan.R;

public class MainItem extends LinearLayout {

	private int type;
	private ImageView image;
	private TextView text;

	public MainItem(Activity activity) {
		super(activity);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		inflate(activity, R.layout.widget_main_item, this);
		image = (ImageView) findViewById(R.id.image);
		text = (TextView) findViewById(R.id.textView1);
	}

	public void setText(String str) {
		text.setText(str);
	}

	public void setImageResource(int resId) {
		image.setImageResource(resId);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
