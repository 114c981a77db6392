package com.jalletra.ur8y.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {

    public static Bitmap scaleBitmap(final Bitmap bitmap, final float width, final float height) {
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
    }

    public static Bitmap scaleBitmap(final Bitmap bitmap, final int width, final int height) {
        return scaleBitmap(bitmap, (float) width, (float) height);
    }

    public static int getScreenWidth(final Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getScreenHeight(final Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(final Context context) {
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics;
    }
}
