/*
 * Wraps a Glide RequestBuilder so the app's avatar styling can be chained alongside load and
 * circleCrop before into starts the request. Each step replaces the held builder and returns the
 * same wrapper, so chaining changes this wrapper in place rather than making a copy.
 */
package com.mp.common.glide;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A Glide request with the app's extensions added.
 */
public final class GlideRequest<T> {
    private RequestBuilder<T> mBuilder;

    GlideRequest(RequestBuilder<T> builder) {
        mBuilder = builder;
    }

    @NonNull
    public GlideRequest<T> load(Object model) {
        mBuilder = mBuilder.load(model);
        return this;
    }

    /**
     * {@link GlideAppExtension#applyAvatar}: app icon as placeholder and error, square, round.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public GlideRequest<T> applyAvatar(int size) {
        mBuilder = (RequestBuilder<T>) GlideAppExtension.applyAvatar(mBuilder, size);
        return this;
    }

    @NonNull
    public GlideRequest<T> circleCrop() {
        mBuilder = mBuilder.circleCrop();
        return this;
    }

    @NonNull
    public ViewTarget<ImageView, T> into(@NonNull ImageView view) {
        // Starts the load into the view with everything chained so far.
        return mBuilder.into(view);
    }
}
