package com.lanbetec.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jalletra.ur8y.device.SettingsRecord;
import com.jalletra.ur8y.strings.AppConfig;
import com.jalletra.ur8y.strings.StorageHelper;

// A page corner curled back: the fold, and under it the ad's picture
public class PageCurlView extends View {
	private Drawable picture;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int size;

	public PageCurlView(Context context, SettingsRecord settings) {
		super(context);
		picture = BitmapLoader.getCachedDrawable(context, StorageHelper.getDownloadFile(context, AppConfig.DOWNLOAD_DIR, settings.version).getAbsolutePath());
		paint.setColor(0xffe0e0e0);
		size = StorageHelper.dpToPx(context, 48);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Path under = new Path();
		under.moveTo(size, 0);
		under.lineTo(size, size);
		under.lineTo(0, size);
		under.close();
		if (picture != null) {
			canvas.save();
			canvas.clipPath(under);
			picture.setBounds(0, 0, size, size);
			picture.draw(canvas);
			canvas.restore();
		}
		Path fold = new Path();
		fold.moveTo(size, 0);
		fold.lineTo(0, size);
		fold.lineTo(0, 0);
		fold.close();
		canvas.drawPath(fold, paint);
	}
}
