/*
 * One shared, stateless instance that hands image loads to Glide. Two overloads load a URL
 * straight into an ImageView, tied to a Context or a Fragment. The third delivers the decoded
 * Bitmap to an ImageLoadCallback through BitmapLoadTarget.
 */
package com.jalrero.h5box41188.util.glide;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Tied to the fragment's lifecycle, so the load stops with the fragment.
     */
    public void load(Fragment fragment, String url, ImageView imageView) {
        Glide.with(fragment).load(url).into(imageView);
    }

    /**
     * 加载为Bitmap，通过callback返回
     */
    public void load(Context context, String url, ImageLoadCallback callback) {
        // A new target is created per call, so concurrent bitmap loads each report to their own
        // callback.
        Glide.with(context).load(url).asBitmap().into(new BitmapLoadTarget(callback));
    }
}
