/*
 * Draws a horizontal bar whose length is percent of the width inside the border. Its left corners
 * are square and its right end is rounded by half the view height. onSizeChanged sets the
 * right-corner radii in the shared corners array. onDraw shrinks the horizontal radii while the
 * bar is narrower than that radius, draws the path, then puts the radii back. setPercent stores
 * the value and requests a redraw.
 */
package com.ixrilix.uicomponentslt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class RoundedTipProgressBar extends View {

    /**
     * Read on a 0 to 100 scale, since onDraw divides it by 100.
     */
    float percent;

    private Paint fillPaint;
    private Path path;
    private float[] corners;
    private float borderWidth;

    public RoundedTipProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedTipProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedTipProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RoundedTipProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.RoundedTipProgressBar, 0, 0);

        int fillColor;

        try {
            fillColor = array.getColor(R.styleable.RoundedTipProgressBar_progressBarColor, Color.GRAY);
            borderWidth = array.getDimension(R.styleable.RoundedTipProgressBar_borderWidth, 0);

        } finally {
            array.recycle();
        }

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        path = new Path();
        // Radii as x,y pairs for top-left, top-right, bottom-right and bottom-left; the left pairs
        // stay zero.
        corners = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Half the height makes the right end a semicircle, for example radius 20 in a 40 px tall
        // view.
        float requiredRadius = h / 2.0F;

        corners[2] = requiredRadius;
        corners[3] = requiredRadius;
        corners[4] = requiredRadius;
        corners[5] = requiredRadius;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (percent == 0f) {
            return;
        }

        float usableScreen = getWidth() - 2 * borderWidth;
        // For example, width 220, borderWidth 10 and percent 25 give a usable 200 px and a 50 px
        // bar.
        float requiredWidth = (usableScreen * percent) / 100F;
        // This is the bar's bottom coordinate, while its top is borderWidth.
        float height = getHeight() - borderWidth;

        // Must run before addRoundRect and be undone afterwards, because corners persists across
        // draws and a wider bar would otherwise keep the small radius.
        adjustCornersIfNeeded(requiredWidth);

        path.reset();
        path.addRoundRect(borderWidth, borderWidth, borderWidth + requiredWidth, height, corners, Path.Direction.CW);
        canvas.drawPath(path, fillPaint);

        restoreCornersIfNeeded(requiredWidth);
    }

    private void restoreCornersIfNeeded(float requiredWidth) {
        // Resets only the two x radii changed by adjustCornersIfNeeded, back to the half-height
        // value set in onSizeChanged.
        if (requiredWidth < getHeight() / 2.0F) {
            corners[2] = getHeight() / 2.0F;
            corners[4] = getHeight() / 2.0F;
        }
    }

    private void adjustCornersIfNeeded(float requiredWidth) {
        // With height 40 and a 10 px bar, x radii of 20 exceed the bar, so they become 10 while
        // the y radii stay 20.
        if (requiredWidth < getHeight() / 2.0F) {
            corners[2] = requiredWidth;
            corners[4] = requiredWidth;
        }
    }

    private float dpToPx(float dp) {
        // Multiplies by display density, so 10 dp at density 2 is 20 px.
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return dp * (displayMetrics.density);
    }
}
