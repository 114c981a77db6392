package com.lanbetec.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.jalletra.appmanager.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryPanelTest {
    private Activity activity;
    private GalleryPanel panel;

    @Before
    public void setUp() {
        List shots = new ArrayList();
        for (int i = 0; i < 3; i++)
            shots.add(Bitmap.createBitmap(40 + i, 60, Bitmap.Config.ARGB_8888));
        activity = Robolectric.setupActivity(Activity.class);
        // Robolectric 4.18.1's WallpaperManager shadow needs an SDK 36 class (WallpaperDescription) and fails
        // under sdk 35: the device's wallpaper service gives its desired height here instead
        Context ctx = new ContextWrapper(activity) {
            @Override
            public int getWallpaperDesiredMinimumHeight() {
                return 1920;
            }
        };
        panel = new GalleryPanel(ctx, shots, "line\nline\nline\nline\nline\nline\nline", "1.0");
        activity.setContentView(panel);
        ShadowLooper.idleMainLooper();
    }

    // a thumbnail click opens the full gallery at that image; a click there closes it and selects the thumbnail
    @Test
    public void thumbnailClickOpensFullGalleryAndNextClickClosesIt() {
        assertEquals(View.GONE, panel.fullGallery.getVisibility());
        assertEquals(3, panel.thumbnailStrip.getCount());
        panel.thumbnailStrip.performItemClick(panel.thumbnailStrip.getChildAt(0), 2, 2);
        assertEquals(View.VISIBLE, panel.fullGallery.getVisibility());
        assertEquals(2, panel.fullGallery.getSelectedItemPosition());
        ShadowLooper.idleMainLooper();
        panel.fullGallery.performItemClick(panel.fullGallery.getSelectedView(), 1, 1);
        assertEquals(View.GONE, panel.fullGallery.getVisibility());
        assertEquals(1, panel.thumbnailStrip.getSelectedItemPosition());
        // closed, a click on the full gallery does nothing
        panel.fullGallery.performItemClick(null, 0, 0);
        assertEquals(1, panel.thumbnailStrip.getSelectedItemPosition());
    }

    @Test
    public void descriptionFoldsToFiveLinesAndUnfolds() {
        assertEquals(5, panel.detailText.getMaxLines());
        panel.detailIcon.performClick();
        assertEquals(1920, panel.detailText.getMaxLines());
        panel.detailIcon.performClick();
        assertEquals(5, panel.detailText.getMaxLines());
    }

    @Test
    public void headerRowToggles() {
        assertEquals(View.VISIBLE, panel.headerRow.getVisibility());
        panel.infoIcon.performClick();
        assertEquals(View.GONE, panel.headerRow.getVisibility());
        panel.infoIcon.performClick();
        assertEquals(View.VISIBLE, panel.headerRow.getVisibility());
    }

    @Test
    public void eachTabShowsItsLayout() {
        panel.infoTab.performClick();
        assertEquals(View.GONE, panel.detailLayout.getVisibility());
        assertEquals(View.VISIBLE, panel.statsLayout.getVisibility());
        assertEquals(null, panel.detailTab.getBackground());
        panel.detailTab.performClick();
        assertEquals(View.VISIBLE, panel.detailLayout.getVisibility());
        assertEquals(View.GONE, panel.statsLayout.getVisibility());
        assertEquals(null, panel.infoTab.getBackground());
    }

    @Test
    public void buttonOpensMainActivity() {
        ArrayList<View> found = new ArrayList<View>();
        panel.findViewsWithText(found, "立即下载", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void imageStripClickReportsItsIndex() {
        ImageStrip strip = new ImageStrip(activity);
        final int[] got = { -1 };
        strip.setListener(new IndexCallback() {
            public void onIndexChanged(int i) {
                got[0] = i;
            }
        });
        strip.setImages(Arrays.asList(Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888),
                Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888)));
        strip.getChildAt(1).performClick();
        assertEquals(1, got[0]);
    }
}
