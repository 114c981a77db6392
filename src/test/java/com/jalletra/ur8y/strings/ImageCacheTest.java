package com.jalletra.ur8y.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.AssetManager.AssetInputStream;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

// A 480 dpi screen: ImageCache draws at 480 * 480 / 240 = 960 dpi, twice the bitmaps' density.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class ImageCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // ImageCache.offsets holds 91 bounds: the asset packs slots 1 to 90, each an image that shows
    @Test
    public void everySlotDecodesToABitmap() {
        for (int slot = 1; slot <= 90; slot++) {
            assertEquals("slot " + slot, 255, Color.alpha(ImageCache.getBitmap(context, slot).getPixel(0, 0)));
        }
    }

    // an asset stream that gives at most 4096 bytes a read
    @Implements(AssetInputStream.class)
    public static class ShortReads {
        @RealObject
        AssetInputStream real;

        @Implementation
        protected int read(byte[] b) throws IOException {
            return real.read(b, 0, Math.min(b.length, 4096));
        }
    }

    @Test
    @Config(shadows = ShortReads.class)
    public void lastSlotLoadsFromShortReads() {
        ReflectionHelpers.setStaticField(ImageCache.class, "rawData", null);
        byte[] bytes = ImageCache.loadRawBytes(context, 90);
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        ReflectionHelpers.setStaticField(ImageCache.class, "rawData", null);
        assertNotNull(ImageCache.loadBitmap(context, 90));
    }

    @After
    public void dropTheBlob() {
        ReflectionHelpers.setStaticField(ImageCache.class, "rawData", null);
    }

    @Test
    public void getDrawableScalesToTheScreenDensity() {
        Bitmap bitmap = ImageCache.getBitmap(context, 15);
        assertEquals(bitmap.getWidth() * 2, ImageCache.getDrawable(context, 15).getIntrinsicWidth());
    }

    @Test
    public void getScaledDrawableHasTheAskedSize() {
        Bitmap bitmap = ((BitmapDrawable) ImageCache.getScaledDrawable(context, 23, 120, 18)).getBitmap();
        assertEquals(120, bitmap.getWidth());
        assertEquals(18, bitmap.getHeight());
    }

    @Test
    public void loadRawBytesGivesTheSlotsImage() {
        byte[] bytes = ImageCache.loadRawBytes(context, 26);
        assertEquals(55051 - 51268, bytes.length);
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    // the placeholder nine-patch pads left 1, top 2, right 3, bottom 4 (doubled at 960 dpi)
    @Test
    public void ninePatchDrawableOnlyForNinePatchSlots() {
        for (int slot = 24; slot <= 25; slot++) {
            Rect padding = new Rect();
            ImageCache.getNinePatchDrawable(context, slot).getPadding(padding);
            assertEquals(new Rect(2, 4, 6, 8), padding);
        }
        assertNull(ImageCache.getNinePatchDrawable(context, 1));
    }
}
