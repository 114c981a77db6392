/*
 * Receives the gesture-performed event from a GestureOverlayView and only prints the finished
 * gesture's total stroke length to standard output.
 */
package com.aldaza.listener;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.gesture.GestureOverlayView.OnGesturePerformedListener;

public class HanderPerformedListener implements OnGesturePerformedListener {

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		System.out.println(gesture.getLength());

	}

}
