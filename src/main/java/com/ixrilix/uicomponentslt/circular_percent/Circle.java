/*
 * Draws a circular progress ring: a full-circle track, then an arc that starts at the top and
 * sweeps clockwise by progress out of 100. Every constructor calls init, which builds two stroke
 * paints 3 dp wide and adds a glow to the progress paint. onDraw reads the shared progress and
 * borderWidth fields. setProgress stores a new value and requests a redraw. When attached to an
 * Activity, the view also changes that window's pixel format and dithering.
 */
package com.ixrilix.uicomponentslt.circular_percent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

public class Circle extends View {
    private static final float maxAngleInDegrees = 360;

    private final float maxValue = 100;
    private float minValue = 0;
    /**
     * Shown until setProgress is called, so a fresh view draws a three-quarter arc.
     */
    private float progress = 75;
    /**
     * Stroke width in pixels. Both shapes are inset by half of it so the whole stroke stays inside
     * the view bounds.
     */
    private float borderWidth;
    private Paint borderPaint;
    private Paint progressLinePaint;

    public Circle(Context context) {
        super(context);
        init(context, null);
    }

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Circle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public Circle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This affects the whole Activity window, not just this view, and is skipped for other
        // context types.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().setFormat(PixelFormat.RGBA_8888);
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
        }
    }

    void init(Context context, AttributeSet attrs) {
        borderWidth = dpToPx(3);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(Color.parseColor("#374339"));
        borderPaint.setAntiAlias(true);

        progressLinePaint = new Paint();
        progressLinePaint.setStyle(Paint.Style.STROKE);
        progressLinePaint.setStrokeWidth(borderWidth);
        progressLinePaint.setColor(Color.parseColor("#45DA60"));
        progressLinePaint.setAntiAlias(true);

        // A shadow with 9 dp blur and zero offset makes an even glow around the arc.
        progressLinePaint.setShadowLayer(dpToPx(9), 0, 0, Color.parseColor("#CCC5FF6E"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius uses only the width, so in a non-square view the circle fits the width. The
        // half-stroke inset puts the stroke's outer edge on the view edge.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - borderWidth / 2f, borderPaint);

        // For example, progress 75 gives 75 / 100 * 360 = 270 degrees.
        float progressAngleInDegrees = progress / maxValue * maxAngleInDegrees;
        // Android puts 0 degrees at three o'clock, so -90 starts at twelve o'clock, and a positive
        // sweep runs clockwise.
        canvas.drawArc(borderWidth / 2f, borderWidth / 2f, getWidth() - borderWidth / 2f, getHeight() - borderWidth / 2f, -90, progressAngleInDegrees, false, progressLinePaint);
    }

    /**
     * The value is not clamped. invalidate schedules onDraw to pick it up.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    private float dpToPx(float dp) {
        // For example, 3 dp at density 2.0 gives 6 px.
        return dp * getContext().getResources().getDisplayMetrics().density;
    }
}
