/*
 * Feeds a pager with prebuilt image views, one per page, attaching a shared click listener and
 * loading each page's URL with Glide when the page is created. Page i uses views.get(i) and
 * imageUrls.get(i), so both lists need at least count entries.
 */
package com.jalrero.h5box41188.util;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrero.h5box41188.framwork.LogUtil;

import java.util.List;

final class ImagePagerAdapter extends PagerAdapter {
    final int count;
    final List<ImageView> views;
    final View.OnClickListener clickListener;
    final Context context;
    final List<String> imageUrls;

    ImagePagerAdapter(int count, List<ImageView> views, View.OnClickListener clickListener, Context context, List<String> imageUrls) {
        this.count = count;
        this.views = views;
        this.clickListener = clickListener;
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the image view itself as the page key, so an identity comparison
        // matches.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView(this.views.get(position));
        LogUtil.info("destory ");
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = this.views.get(position);
        if (this.clickListener != null)
            imageView.setOnClickListener(this.clickListener);
        try {
            // An exception here, for example when the view is still attached to a container, is
            // ignored and the image still loads.
            container.addView(imageView);
        } catch (Exception e) {

        }
        Glide.with(this.context).load(this.imageUrls.get(position)).into(imageView);
        LogUtil.info("instant");
        return imageView;
    }
}
