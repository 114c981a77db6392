/*
 * Serves images packed into one asset. The first load reads the whole asset into a static buffer
 * and replaces it with the output of ByteDecoder.xorBytes. Each entry is then cut out of that
 * buffer by the offsets table. getBitmap, getDrawable and getScaledDrawable keep their results
 * behind SoftReferences in static maps keyed by entry number, so the garbage collector may drop an
 * image and the next call rebuilds it. Drawables get a target density derived from the screen
 * density, which is read once and kept for all later calls.
 */
package com.jalletra.ur8y.strings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalletra.ur8y.util.DisplayUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class ImageCache {
    /**
     * Maps an Integer entry number to a SoftReference of its Bitmap. A cleared reference stays in
     * the map until a reload overwrites it.
     */
    private static Map bitmapCache = new HashMap();
    /**
     * getDrawable and getScaledDrawable both use this map and key it only by entry number.
     * Whichever of them stores an entry first decides what both return for that entry until the
     * reference is cleared.
     */
    private static Map drawableCache = new HashMap();
    /**
     * Holds the screen densityDpi. Zero means not yet read, and the first createDrawable or
     * getNinePatchDrawable call fills it in.
     */
    private static int density;
    // Cumulative offsets of the entries packed in the asset blob; the last value is the blob's total size.
    private static final int[] offsets = {
        0, 302, 1718, 3137, 4555, 6629, 10354, 10654, 11835, 15455, 15885, 16412, 25806,
        26178, 26545, 27629, 31404, 32803, 37168, 41108, 42384, 43411, 49458, 50484, 50888,
        51268, 55051, 59018, 59967, 60636, 61084, 61515, 61668, 62293, 71684, 73718, 92768,
        111707, 112400, 113091, 115646, 117441, 117775, 121380, 122828, 124259, 125662, 126673,
        127786, 128869, 130026, 132238, 136683, 138301, 139482, 140575, 145042, 149426, 150739,
        151863, 153836, 154983, 159218, 159718, 160166, 160791, 162042, 163373, 164653, 165906,
        167534, 168918, 170252, 172049, 174016, 177483, 177619, 187010, 191493, 204498, 217542,
        229382, 241353, 260034, 280788, 292464, 301371, 331268, 351680, 368173, 381670
    };
    
    /**
     * Null until loadRawBytes or loadBitmap succeeds. After that, both methods slice this same
     * buffer, and neither opens an asset again, whichever asset name was read first.
     */
    private static byte[] rawData = null;

    /**
     * Returns the cached bitmap while its soft reference still holds one; otherwise it decodes the
     * entry again. A null result is not cached, so a failed load is retried on the next call.
     */
    public static Bitmap getBitmap(final Context context, final int entry) {
        if (bitmapCache.containsKey(entry)) {
            // The referent may already be collected; a null falls through to a reload, which
            // replaces this map entry.
            final SoftReference reference = (SoftReference) bitmapCache.get(entry);
            final Bitmap cachedBitmap = (Bitmap) reference.get();
            if (cachedBitmap != null) {
                return cachedBitmap;
            }
        }

        final Bitmap bitmap = loadBitmap(context, entry);
        if (bitmap != null) {
            bitmapCache.put(entry, new SoftReference(bitmap));
        }

        return bitmap;
    }

    /**
     * Draws overlay on a copy of original, toward its top-right corner. Returns null when original
     * is null. When original is non-null, overlay must also be non-null.
     */
    public static Bitmap overlayBitmap(Bitmap original , Bitmap overlay) {
        Bitmap result = null;
        if(original != null ){
                int rawWidth = original.getWidth();
                int rawHeight = original.getHeight();
                int countWidth = overlay.getWidth();
                int countHeight = overlay.getHeight();
                // Left offset = width minus one and a half overlay widths, in integer math. A
                // 100x100 original with a 20x30 overlay gives left 100 - 20 - 10 = 70 and top 30/3
                // = 10.
                float countLeft = (rawWidth - countWidth - countWidth/2);
                float countTop = countHeight/3;
                result = Bitmap
                        .createBitmap(rawWidth, rawHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                canvas.drawBitmap(original, 0, 0, null);
                canvas.drawBitmap(overlay, countLeft , countTop, null);
                canvas.save(Canvas.ALL_SAVE_FLAG);
                canvas.restore();
        }
        return result;
    }
    
    /**
     * On a cache hit, width and height are ignored and the stored drawable is returned at whatever
     * size it was built with.
     */
    public static Drawable getScaledDrawable(final Context context, final int entry, final int width, final int height) {
        if (drawableCache.containsKey(entry)) {
            final SoftReference reference = (SoftReference) drawableCache.get(entry);
            final Drawable cachedDrawable = (Drawable) reference.get();
            if (cachedDrawable != null) {
                return cachedDrawable;
            }
        }

        // Calls loadBitmap directly rather than getBitmap, so it neither reads nor fills the
        // bitmap cache.
        final Bitmap bitmap = loadBitmap(context, entry);
        if (bitmap == null) {
            return null;
        }

        final Bitmap scaled = DisplayUtils.scaleBitmap(bitmap, width, height);

        Drawable drawable = createDrawable(context, scaled);
        drawableCache.put(entry, new SoftReference(drawable));

        return drawable;
    }

    /**
     * Wraps bitmap in a BitmapDrawable whose target density is densityDpi squared divided by
     * DENSITY_HIGH (240).
     */
    public static Drawable createDrawable(final Context context, final Bitmap bitmap) {
        if (density == 0) {
            final DisplayMetrics displaymetrics = new DisplayMetrics();
            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            density = displaymetrics.densityDpi;
        }
        final BitmapDrawable bd = new BitmapDrawable(bitmap);
        // For example, densityDpi 320 gives 320 * (320 / 240f) = 426.67, truncated to 426. 240
        // stays 240, and 160 becomes 106.
        bd.setTargetDensity((int) (density * (density * 1f / DisplayMetrics.DENSITY_HIGH)));
        return bd;
    }

    /**
     * Unlike createDrawable, this sets no target density.
     */
    public static Drawable wrapBitmap(final Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }

    /**
     * Returns a fresh copy of entry's bytes. Valid entries run from 1 to offsets.length - 1 (90);
     * entry 0 would read offsets[-1] and throw ArrayIndexOutOfBoundsException.
     */
    public static byte[] loadRawBytes(final Context context, int entry) {
        InputStream in = null;

        if (rawData == null) {
            try {
                in = context.getAssets().open(ByteDecoder.decode(AssetNames.rawBytesAsset));
                // The buffer size is the last offset, 381670, and readFully must fill all of it.
                rawData = new byte[offsets[offsets.length - 1]];
                new DataInputStream(in).readFully(rawData);
                // The XOR output replaces the buffer before any slice is taken, so callers only
                // see transformed bytes.
                rawData = ByteDecoder.xorBytes(rawData);
            } catch (IOException e) {
                return null;
            } catch (OutOfMemoryError e) {
                if(Logger.debugEnabled){
                    e.printStackTrace();
                }
                System.gc();
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        if(Logger.debugEnabled){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Entry n covers offsets[n-1] up to offsets[n]; for example, entry 2 is 1718 - 302 = 1416
        // bytes starting at index 302.
        final byte[] tempBuff = new byte[offsets[entry] - offsets[entry - 1]];
        for (int index = 0; index < tempBuff.length; ++index) {
            tempBuff[index] = rawData[offsets[entry - 1] + index];
        }

        return tempBuff;
    }

    /**
     * Decodes entry straight out of the shared buffer with no copy. It returns null when loading
     * fails or when BitmapFactory cannot decode those bytes. The entry range is the same as in
     * loadRawBytes.
     */
    public static Bitmap loadBitmap(final Context context, final int entry) {
        InputStream in = null;

        if (rawData == null) {
            try {
                in = context.getAssets().open(ByteDecoder.decode(AssetNames.bitmapAsset));
                // Same loading, transform and failure handling as in loadRawBytes; only the asset
                // name differs.
                rawData = new byte[offsets[offsets.length - 1]];
                new DataInputStream(in).readFully(rawData);
                rawData = ByteDecoder.xorBytes(rawData);
            } catch (IOException e) {
                return null;
            } catch (OutOfMemoryError e) {
                if(Logger.debugEnabled){
                    e.printStackTrace();
                }
                System.gc();
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        if(Logger.debugEnabled){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // offsets[entry - 1] is the start index and the offset difference is the length, matching
        // the slice in loadRawBytes.
        return BitmapFactory.decodeByteArray(rawData, offsets[entry - 1], offsets[entry] - offsets[entry - 1]);
    }

    /**
     * Like getScaledDrawable, but keeps the bitmap at its decoded size. The drawableCache key is
     * shared with that method.
     */
    public static Drawable getDrawable(final Context context, final int entry) {
        if (drawableCache.containsKey(entry)) {
            final SoftReference reference = (SoftReference) drawableCache.get(entry);
            final Drawable cachedDrawable = (Drawable) reference.get();
            if (cachedDrawable != null) {
                return cachedDrawable;
            }
        }

        final Bitmap bitmap = loadBitmap(context, entry);
        if (bitmap == null) {
            return null;
        }

        Drawable drawable = createDrawable(context, bitmap);
        drawableCache.put(entry, new SoftReference(drawable));

        return drawable;
    }

    /**
     * Builds a nine-patch drawable from a cached bitmap. It returns null when the bitmap is null,
     * carries no valid nine-patch chunk, or any step throws, because every exception is caught and
     * turned into null.
     */
    public static NinePatchDrawable getNinePatchDrawable(final Context context, final int entry) {
        NinePatchDrawable drawable = null;
        try {
            final Bitmap bitmap = getBitmap(context, entry);
            final byte[] chunk = bitmap.getNinePatchChunk();
            // getNinePatchChunk may return null; isNinePatchChunk then yields false and the method
            // returns null.
            if (NinePatch.isNinePatchChunk(chunk)) {
                final Rect padding = new Rect();
                final NinePatchChunk chunkInfo = NinePatchChunk.fromBytes(chunk);

                // Padding comes from the NinePatchChunk parsed out of the same chunk bytes.
                drawable = new NinePatchDrawable(bitmap, chunk, chunkInfo.padding, null);
                drawable.getPadding(padding);

                if (density == 0) {
                    final DisplayMetrics displaymetrics = new DisplayMetrics();
                    final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(displaymetrics);
                    density = displaymetrics.densityDpi;
                }
                // Same density formula as createDrawable, e.g. 320 becomes 426.
                drawable.setTargetDensity((int) (density * (density * 1f / DisplayMetrics.DENSITY_HIGH)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            drawable = null;
        }

        return drawable;
    }

}
