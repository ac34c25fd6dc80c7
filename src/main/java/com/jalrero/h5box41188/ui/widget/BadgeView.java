/*
 * Creates a red oval text badge that starts hidden. Its constructor rewires the layout so the
 * target sits inside a new FrameLayout together with the badge. show applies the corner chosen by
 * setBadgePosition at that moment and makes the badge visible, and hide only sets it to gone.
 */
package com.jalrero.h5box41188.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 目标 View 角上的小红点。在父布局里用一个 FrameLayout 替换目标，里面放目标和本徽标。
 */
public class BadgeView extends TextView {

    /**
     * Read only in show, so a change takes effect at the next show call.
     */
    private int badgePosition = 2;

    public BadgeView(Context context, View target) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // Converts 3dp of horizontal padding to pixels, for example 9 px at density 3.0. The cast
        // truncates fractions.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setVisibility(View.GONE);

        // 外层容器接手目标原来的位置、布局参数和 id（相对布局的规则靠 id）
        ViewGroup parent = (ViewGroup) target.getParent();
        // The target must already be attached to a parent ViewGroup when the badge is built.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The target is removed first because a view can have only one parent before it is added
        // to the container.
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        container.setId(target.getId());
        parent.addView(container, index, params);
        // The target fills the container, and the badge is added after it so it draws on top.
        container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 2 为右上角，其它值放在左上角
     */
    public void setBadgePosition(int position) {
        badgePosition = position;
    }

    public void show() {
        // These are the FrameLayout params set in the constructor, so the cast holds while the
        // badge stays in its container.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = badgePosition == 2 ? Gravity.TOP | Gravity.RIGHT : Gravity.TOP | Gravity.LEFT;
        setLayoutParams(params);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
