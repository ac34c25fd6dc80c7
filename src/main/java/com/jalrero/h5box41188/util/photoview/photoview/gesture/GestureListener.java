package com.jalrero.h5box41188.util.photoview.photoview.gesture;

public interface GestureListener {
    /**
     * dx and dy are pixel deltas since the last reported position.
     */
    void onDrag(float dx, float dy);

    /**
     *
     * @param scaleFactor
     * @param focusX 缩放中心点
     * @param focusY 缩放中心点
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * Velocities are in pixels per second, with the opposite sign of the finger's motion.
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
