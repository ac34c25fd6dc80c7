/*
 * Draws a row of equally spaced dots joined by a grey line: the first currentStep dots are orange
 * and the rest grey. The setters only store values and return this for chaining; refresh must be
 * called for the change to be drawn.
 */
package com.jalrero.h5box41188.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 步骤进度：共 totalSteps 个圆点，前 currentStep 个为实心
 */
public class StepView extends View {

    private int totalSteps;
    private int currentStep;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepView setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
        return this;
    }

    public StepView setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        return this;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalSteps <= 0) {
            return;
        }
        // Each step gets an equal cell with its dot centered in it. For example, width 300 with 3
        // steps gives cells of 100 and centers at 50, 150 and 250, and height 40 gives radius
        // min(100, 40) / 4 = 10.
        float cell = (float) getWidth() / totalSteps;
        float cy = getHeight() / 2f;
        float radius = Math.min(cell, getHeight()) / 4f;

        // 连线
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(cell / 2, cy, getWidth() - cell / 2, cy, paint);

        for (int i = 0; i < totalSteps; i++) {
            float cx = cell * i + cell / 2;
            // 已完成的为橙色
            paint.setColor(i < currentStep ? Color.rgb(0xFF, 0x98, 0x00) : Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
