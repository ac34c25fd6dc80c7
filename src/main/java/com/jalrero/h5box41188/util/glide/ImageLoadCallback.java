/*
 * The stages of a bitmap load: onStart, then onFailure or onSuccess.
 */
package com.jalrero.h5box41188.util.glide;

import android.graphics.Bitmap;

/**
 * 图片（Bitmap）加载的回调
 */
public interface ImageLoadCallback {
    void onStart();

    void onFailure();

    void onSuccess(Bitmap bitmap);
}
