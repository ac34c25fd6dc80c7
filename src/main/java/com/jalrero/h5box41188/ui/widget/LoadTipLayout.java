/*
 * A white overlay that blocks clicks and sits over the content in one of two states: a spinner
 * with a loading text, or an error text with an optional reload button. Showing the content simply
 * hides the overlay. The constructor builds a centered vertical column of spinner, text and
 * button, then starts in the loading state. show and startLoading are the same as showLoading, and
 * hide is the same as showContent. showError() and showErrorMessage both end in showError(String).
 */
package com.jalrero.h5box41188.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 盖在内容上的加载提示：加载中 / 加载失败（可重新加载）/ 内容（自身 GONE）
 */
public class LoadTipLayout extends FrameLayout {

    private ProgressBar progressBar;
    private TextView messageView;
    private Button reloadButton;
    /**
     * The button's own listener reads this field at click time, so replacing it later takes effect
     * without rebuilding the button. showError also checks it to decide whether the button
     * appears.
     */
    private View.OnClickListener reloadListener;

    public LoadTipLayout(Context context) {
        this(context, null);
    }

    public LoadTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in the layout XML is kept; only a view without one is painted white,
        // so the content beneath stays covered.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // 挡住下面内容的点击
        setClickable(true);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        box.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        box.addView(messageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        reloadButton = new Button(context);
        reloadButton.setText("重新加载");
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    reloadListener.onClick(v);
                }
            }
        });
        box.addView(reloadButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        showLoading();
    }

    public void setOnReloadClickListener(View.OnClickListener listener) {
        reloadListener = listener;
    }

    public void show() {
        showLoading();
    }

    public void hide() {
        showContent();
    }

    public void startLoading() {
        showLoading();
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        messageView.setText("正在加载...");
        reloadButton.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    public void showContent() {
        // Only the overlay is hidden. The spinner, text and button keep their last state until the
        // next showLoading or showError resets them.
        setVisibility(View.GONE);
    }

    public void showError() {
        showError("加载失败");
    }

    public void showErrorMessage(String message) {
        showError(message);
    }

    public void showError(String message) {
        progressBar.setVisibility(View.GONE);
        messageView.setText(message);
        // The listener is checked only at this point. Setting one after showError has run leaves
        // the button hidden until the error is shown again.
        reloadButton.setVisibility(reloadListener != null ? View.VISIBLE : View.GONE);
        setVisibility(View.VISIBLE);
    }
}
