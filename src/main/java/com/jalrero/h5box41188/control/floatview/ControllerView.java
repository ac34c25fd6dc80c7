/*
 * Floating overlay added straight to the WindowManager. The constructor prepares the window
 * params, attach and removeFromWindow add and remove the view, and dispatchTouchEvent drags it by
 * raw-screen deltas once the finger passes the touch slop. When the finger lifts after a drag, the
 * view snaps to the left or right edge using screenWidth, which ScreenWidthListener fills before
 * drawing, and saves x and y to the "savaXY" preferences. Every event still goes on to the
 * children, and touchDuration is recorded first so a click handler can tell a tap from a drag.
 */
package com.jalrero.h5box41188.control.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 悬浮球：通过 WindowManager 加到屏幕上，可拖动，松手后贴到较近的屏幕边并保存位置
 */
public class ControllerView extends FrameLayout {

    /** 最近一次触摸按下到抬起的时长（毫秒），IconClickListener 据此区分点击和拖动 */
    static long touchDuration;

    WindowManager windowManager;
    int screenWidth;

    private WindowManager.LayoutParams params;
    private boolean show;
    private boolean attached;
    private boolean moved;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;

    public ControllerView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // From Android O onward overlays must use TYPE_APPLICATION_OVERLAY, and older releases use
        // TYPE_PHONE; both need the overlay permission.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable, so key input still goes to the window underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.RGBA_8888;
        // LEFT|TOP gravity makes params.x and params.y offsets from the top-left corner, which
        // matches the raw screen coordinates used while dragging.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getViewTreeObserver().addOnPreDrawListener(new ScreenWidthListener(this));
    }

    /**
     * Only updates params, so it takes effect on the next attach or layout update and does not
     * move a view that is already attached.
     */
    public void initPosition(int x, int y) {
        params.x = x;
        params.y = y;
    }

    public void attach(Context context) {
        // Guards against adding the same view twice, which the WindowManager rejects.
        if (!attached) {
            windowManager.addView(this, params);
            attached = true;
        }
    }

    public void removeFromWindow() {
        windowManager.removeView(this);
        // Clearing the flag lets attach add the view again later.
        attached = false;
    }

    /**
     * Only stores the flag; the view is neither added nor hidden here.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses the sum of the x and y distances from the down point. For example, with a
                // slop of 24, moving 10 right and 15 down gives 25, which counts as a drag.
                if (Math.abs(event.getRawX() - downX) + Math.abs(event.getRawY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (moved) {
                    // lastX and lastY stay at the down point until moved turns true, so the first
                    // drag step applies the whole distance travelled and the view catches up with
                    // the finger.
                    params.x += (int) (event.getRawX() - lastX);
                    params.y += (int) (event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    windowManager.updateViewLayout(this, params);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 要在子 View 处理点击之前记下时长
                touchDuration = event.getEventTime() - event.getDownTime();
                if (moved) {
                    // 贴到较近的一边
                    params.x = params.x + getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - getWidth();
                    windowManager.updateViewLayout(this, params);
                    // Saved only after a drag, so a tap never overwrites the stored position.
                    getContext().getSharedPreferences("savaXY", Context.MODE_PRIVATE).edit()
                            .putInt("x", params.x).putInt("y", params.y).apply();
                }
                break;
        }
        // Events are never consumed here, so a child's click can still fire after a drag unless
        // the child checks touchDuration.
        return super.dispatchTouchEvent(event);
    }
}
