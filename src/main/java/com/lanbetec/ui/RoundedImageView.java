package com.lanbetec.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

// An ImageView whose picture is cut to rounded corners of the given radius (px)
public class RoundedImageView extends ImageView {
	private int radius;
	private Path path = new Path();

	public RoundedImageView(Context context, int radius) {
		super(context);
		this.radius = radius;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		path.reset();
		path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
		canvas.clipPath(path);
		super.onDraw(canvas);
	}
}
