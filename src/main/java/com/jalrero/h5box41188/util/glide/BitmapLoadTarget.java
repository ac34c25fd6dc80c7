/*
 * A Glide target, created by ImageLoader's bitmap overload, that turns the start, failure and
 * success of a bitmap load into the ImageLoadCallback calls. onStart comes first, then onFailure
 * or onSuccess.
 */
package com.jalrero.h5box41188.util.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Passes the stages of a Glide bitmap load on to an ImageLoadCallback.
 */
class BitmapLoadTarget extends SimpleTarget<Bitmap> {
    final ImageLoadCallback callback;

    BitmapLoadTarget(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        callback.onStart();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        // The exception is dropped; the callback learns only that the load failed.
        callback.onFailure();
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        callback.onSuccess(resource);
    }
}
