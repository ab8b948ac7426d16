/*
 * Keeps bitmaps under the key string the image loader passes, in one process-wide LruCache that
 * evicts the least recently used entries once their byte total passes the limit.
 */
package com.lb.recordIdentify.volley;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Memory cache of Volley's image loader: up to an eighth of the heap, sized by bitmap bytes.
 */
public class LruImageCache implements ImageLoader.ImageCache {
    private static LruImageCache instance;

    private final LruCache<String, Bitmap> cache;

    private LruImageCache() {
        // A 256 MB heap limit gives 32 MB; the min keeps the int cast in range for very large
        // heaps.
        int maxBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    /**
     * Created on first use under the class lock, so every loader that asks shares one cache.
     */
    public static synchronized LruImageCache instance() {
        if (instance == null) {
            instance = new LruImageCache();
        }
        return instance;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
