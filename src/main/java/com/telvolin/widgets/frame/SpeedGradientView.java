/*
 * Paints a red band from the vertical middle upward for a positive speed deviation and downward
 * for a negative one. Its length is the deviation as a fraction of the allowed maximum.
 * setSpeedDeviation stores that fraction, and it and onSizeChanged call setShader, which rebuilds
 * the band rectangle and a vertical gradient that is transparent at the middle and opaque toward
 * the outer edge. onDraw paints only that stored rectangle, and nothing while the fraction is
 * zero.
 */
package com.telvolin.widgets.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class SpeedGradientView extends View {

    /**
     * The same red: alpha 0x00 is fully transparent and 0xFF fully opaque.
     */
    private static final int SOFT_COLOR_FOR_GRADIENT = Color.parseColor("#00F71C1C");
    private static final int STRONG_COLOR_FOR_GRADIENT = Color.parseColor("#FFF71C1C");

    private Paint mPaintGradient;
    /**
     * Null whenever no band should be drawn, which onDraw checks.
     */
    private RectF mGradientRect;

    /**
     * Holds zero, so nothing is drawn, until setSpeedDeviation is first called.
     */
    private float mSpeedPercentage = 0f;

    public SpeedGradientView(Context context) {
        super(context);
        init(null, 0);
    }

    public SpeedGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SpeedGradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        mPaintGradient = new Paint();
        mPaintGradient.setStyle(Paint.Style.FILL);

        setShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The band and gradient positions depend on the height, so both are rebuilt on resize.
        setShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mGradientRect != null) {
            canvas.drawRect(mGradientRect, mPaintGradient);
        }
    }

    public void setSpeedDeviation(float speedDeviation, float maxAllowedSpeedDeviation) {

        // With no allowed deviation, any nonzero deviation shows as a full band in its own
        // direction.
        if (maxAllowedSpeedDeviation == 0) {
            if (speedDeviation != 0) {
                mSpeedPercentage = Math.signum(speedDeviation);
            }
            else {
                mSpeedPercentage = 0f;
            }
        }
        else {
            // Not clamped, and the sign of the maximum is ignored. A deviation of 5 with maximum
            // 10 gives 0.5; a deviation of 20 gives 2, which puts the band edge past the view
            // edge.
            mSpeedPercentage = speedDeviation / Math.abs(maxAllowedSpeedDeviation);
        }

        setShader();
        invalidate();
    }

    private void setShader() {

        if (mSpeedPercentage == 0f) {
            mPaintGradient.setShader(null);
            mGradientRect = null;
            return;
        }

        /*
        * set start and end points
         */
        float mid = getHeight() / 2, start = mid, end = mid;
        int strong_color, soft_color;

        if (mSpeedPercentage > 0) {

            // from middle to top
            soft_color = SOFT_COLOR_FOR_GRADIENT;
            strong_color = STRONG_COLOR_FOR_GRADIENT;

            // For example, height 200 and ratio 0.5 give mid 100, start 50 and end 100.
            start = mid - Math.abs(mSpeedPercentage) * mid;
            end = mid;
        }
        else {

            // from middle to bottom
            soft_color = STRONG_COLOR_FOR_GRADIENT;
            strong_color = SOFT_COLOR_FOR_GRADIENT;

            // For example, ratio -0.5 keeps start at 100 and gives end 150.
            end = mid + Math.abs(mSpeedPercentage) * mid;
        }

        // Top padding is added to the band's top and bottom padding subtracted from its bottom.
        mGradientRect = new RectF(
                getPaddingLeft(),
                getPaddingTop() + start,
                getWidth() - getPaddingRight(),
                end - getPaddingBottom());

        // A positive band's gradient spans top padding to the middle, opaque at the top. A
        // negative band's gradient spans the middle to the height minus bottom padding with the
        // colours swapped, so the middle is transparent.
        LinearGradient linearGradient = new LinearGradient(
                0,
                mSpeedPercentage > 0 ? getPaddingTop() : start,
                0,
                mSpeedPercentage > 0 ? end : getHeight() - getPaddingBottom(),
                strong_color,
                soft_color,
                Shader.TileMode.MIRROR);

        mPaintGradient.setShader(linearGradient);
    }
}
