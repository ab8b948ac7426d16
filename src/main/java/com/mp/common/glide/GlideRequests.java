/*
 * Hands out GlideRequest wrappers from a Glide RequestManager: asGif decodes the model as an
 * animated GIF, and load uses Glide's default Drawable decoding.
 */
package com.mp.common.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A {@link RequestManager} whose builders carry the app's extensions.
 */
public final class GlideRequests {
    private final RequestManager mManager;

    GlideRequests(RequestManager manager) {
        mManager = manager;
    }

    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return new GlideRequest<>(mManager.asGif());
    }

    @NonNull
    public GlideRequest<Drawable> load(Object model) {
        return new GlideRequest<>(mManager.load(model));
    }
}
