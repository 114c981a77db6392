package com.lanbetec.ui;

import android.os.CountDownTimer;
import android.view.View;

class ExpireTimer extends CountDownTimer {

	final FloatPanel panel;
	
	ExpireTimer(FloatPanel p, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		panel = p;
	}
	
	@Override
	public void onFinish() {
		this.panel.showButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

}
