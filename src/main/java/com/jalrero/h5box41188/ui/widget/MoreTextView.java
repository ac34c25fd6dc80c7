/*
 * A vertical layout holding a text limited to a few lines and, below it, a hidden right-aligned
 * "展开" label. A click anywhere on the layout goes to a MoreTextToggleListener. Each setText posts
 * a MoreTextVisibilityUpdater that runs after the next layout. Both helpers are given this view.
 */
package com.jalrero.h5box41188.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的文本：默认只显示 collapsedLines 行，超出时显示“展开”，点击切换
 */
public class MoreTextView extends LinearLayout {

    TextView contentView;
    View expandView;
    /**
     * The constructor reads this once to set the text's max lines, so changing it afterwards does
     * not alter contentView here.
     */
    int collapsedLines = 3;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        contentView = new TextView(context);
        // 收起时的高度
        contentView.setMaxLines(collapsedLines);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView expand = new TextView(context);
        expand.setText("展开");
        expand.setTextColor(Color.GRAY);
        expand.setGravity(Gravity.RIGHT);
        expand.setVisibility(View.GONE);
        expandView = expand;
        addView(expandView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(new MoreTextToggleListener(this));
    }

    public void setText(String text) {
        contentView.setText(text);
        // 行数要等布局之后才知道
        post(new MoreTextVisibilityUpdater(this));
    }
}
