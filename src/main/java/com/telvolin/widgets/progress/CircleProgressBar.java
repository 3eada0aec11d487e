/*
 * Draws a stroked ring with a faint full-circle track and a coloured arc whose sweep follows
 * progress. setProgress clamps the value and redraws. setProgressWithAnimation drives that same
 * setter through an ObjectAnimator by the property name "progress", which reaches getProgress and
 * setProgress by reflection, so those method names must stay as they are.
 */
package com.telvolin.widgets.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A ring that fills clockwise from the top with a percentage, 0 to 100.
 */
public class CircleProgressBar extends View {

    private static final int ANIMATION_MILLIS = 1000;

    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foreground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A stroke 4 dp wide, shared by the track and the arc.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        background.setStyle(Paint.Style.STROKE);
        background.setStrokeWidth(stroke);
        background.setColor(Color.parseColor("#33FFFFFF"));
        foreground.setStyle(Paint.Style.STROKE);
        foreground.setStrokeWidth(stroke);
        foreground.setStrokeCap(Paint.Cap.ROUND);
        foreground.setColor(Color.parseColor("#45DA60"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Out-of-range input is clamped. For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Fills the ring from its present value to the new one. */
    public void setProgressWithAnimation(float progress) {
        // Given a single end value, the animator reads the start value from getProgress, and each
        // frame passes through the clamping setter.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(ANIMATION_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by half the stroke so the stroke is not cut at the edges. Using the
        // smaller side keeps the ring circular, anchored top-left in a non-square view.
        float inset = foreground.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(oval, background);
        // -90 degrees starts the arc at the top. The sweep is 360 times progress over 100. For
        // example, 25 gives 90 degrees, ending at the right.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, foreground);
    }
}
