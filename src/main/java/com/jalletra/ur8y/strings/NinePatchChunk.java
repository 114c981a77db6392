package com.jalletra.ur8y.strings;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchChunk {
    public final Rect padding = new Rect();

    // Bitmap.getNinePatchChunk() gives the deserialized Res_png_9patch in native order:
    // 4 bytes (wasDeserialized, numXDivs, numYDivs, numColors), xDivs and yDivs offsets, then the padding.
    public static NinePatchChunk fromBytes(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        final NinePatchChunk chunk = new NinePatchChunk();
        buffer.position(12);
        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();
        return chunk;
    }
}
