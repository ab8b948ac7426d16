/*
 * Encodes a bitmap as PNG bytes in memory, and can free the bitmap afterwards.
 */
package com.lb.recordIdentify.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to PNG bytes (share thumbnails).
 */
public class BitmapUtils {
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compression. Once it is done the caller must not use bmp again.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
