/*
 * Resizes the owner's current button so its height follows the first bitmap's aspect ratio at the
 * button's width, caching the first height in ImageStrip.cachedHeight.
 */
package com.lanbetec.ui;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import java.util.List;

class HeightSyncTask implements Runnable {

    HeightSyncTask(ImageStrip owner, List bitmaps, LinearLayout.LayoutParams params)
    {
        this.owner = owner;
        this.bitmaps = bitmaps;
        this.params = params;
    }

    @Override
    public void run()
    {
        int width = owner.currentButton.getWidth();
        int bmWidth = ((Bitmap)bitmaps.get(0)).getWidth();
        // Example: a width of 300 and a 600x400 bitmap give 300*400/600 = 200; the list must be
        // non-empty with a nonzero first width.
        int height = (width * ((Bitmap)bitmaps.get(0)).getHeight()) / bmWidth;
        // the first computed height is cached and reused afterwards
        if(ImageStrip.cachedHeight == 0)
            ImageStrip.cachedHeight = height;
        // Once a height is cached, later runs reuse it even if widths change.
        if(ImageStrip.cachedHeight != 0)
        {
            params.height = ImageStrip.cachedHeight;
            owner.currentButton.setLayoutParams(params);
        }
    }

    final ImageStrip owner;
    final List bitmaps;
    final LinearLayout.LayoutParams params;
}
