package com.lanbetec.ui;

import android.view.MotionEvent;

public interface TouchListener {
	public boolean onPanelTouch(MotionEvent event, int index);
}
