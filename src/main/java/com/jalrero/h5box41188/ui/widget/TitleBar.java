/*
 * A title bar built in code from three XML attributes: a left text that defaults to "返回", a
 * single-line title, and a right text shown only when its attribute is non-empty. Children are
 * added in the order left, title, right, so they sit at indexes 0, 1 and 2; the tests read them by
 * index. Click listeners go straight onto the side views, and only the title can be changed after
 * construction.
 */
package com.jalrero.h5box41188.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrero.h5box41188.R;

/**
 * 标题栏：左侧导航、居中标题、右侧导航（只有给了 rightText 才显示）
 */
public class TitleBar extends RelativeLayout {

    private TextView leftView;
    private TextView titleView;
    private TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String titleText = attributes.getString(R.styleable.TitleBar_titleText);
        String leftText = attributes.getString(R.styleable.TitleBar_leftText);
        String rightText = attributes.getString(R.styleable.TitleBar_rightText);
        // All three strings are read before recycling, since the TypedArray must not be used
        // afterwards.
        attributes.recycle();

        // Sizes are given in dp and scaled by density: at density 2 the side padding is 24 px and
        // the minimum height is 96 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));

        // 左侧导航，默认“返回”
        leftView = new TextView(context);
        leftView.setText(TextUtils.isEmpty(leftText) ? "返回" : leftText);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftView, leftParams);

        // 标题
        titleView = new TextView(context);
        titleView.setText(titleText);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centered on the whole bar, with no rule relative to the side views, so it
        // stays centered whatever their widths.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        // 右侧导航
        rightView = new TextView(context);
        rightView.setText(rightText);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, 0, padding, 0);
        // Visibility is fixed here. No method of this class changes the right text, so a bar built
        // without rightText keeps the right view hidden.
        rightView.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightView, rightParams);
    }

    public void setOnLeftNavClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setOnRightNavClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
