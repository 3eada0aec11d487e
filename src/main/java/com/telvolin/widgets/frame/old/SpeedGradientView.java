/*
 * Paints one gradient band that grows up from the vertical center for a positive speed deviation
 * and down from it for a negative one. The band's length is proportional to the deviation.
 * setSpeedDeviation turns the deviation into a signed fraction. setShader, also run at init and on
 * each size change, rebuilds the band rectangle and its LinearGradient from that fraction and the
 * current height. onDraw only paints the stored rectangle.
 */
package com.telvolin.widgets.frame.old;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.R;

public class SpeedGradientView extends View
{
    /**
     * Zero alpha, so the band fades to transparent at its end nearest the center.
     */
    private static final int SOFT_COLOR_FOR_GRADIENT = Color.parseColor("#00F71C1C");
    private static final int STRONG_COLOR_FOR_GRADIENT = Color.parseColor("#FFF71C1C");
    private Paint mPaintGradient;
    /**
     * Read from the gradientStrongColor attribute, defaulting to STRONG_COLOR_FOR_GRADIENT.
     */
    private int mGradientStrongColor;
    /**
     * Null whenever nothing should be drawn; onDraw checks for that.
     */
    private RectF mGradientRect;
    /**
     * Holds zero, so nothing is drawn, until setSpeedDeviation is first called.
     */
    private float mSpeedPercentage = 0f;

    public SpeedGradientView(Context context)
    {
        super(context);
        init(null, 0);
    }

    public SpeedGradientView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs, 0);
    }

    public SpeedGradientView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle)
    {
        // Load attributes
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.SpeedGradientView, defStyle, 0);

        mGradientStrongColor = typedArray.getColor(R.styleable.SpeedGradientView_gradientStrongColor, STRONG_COLOR_FOR_GRADIENT);

        mPaintGradient = new Paint();
        mPaintGradient.setStyle(Paint.Style.FILL);

        typedArray.recycle();
        // The fraction is still zero here, so this only clears the shader.
        setShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band size comes from getHeight, so it is recomputed on every size change.
        setShader();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if(mGradientRect != null)
        {
            canvas.drawRect(mGradientRect, mPaintGradient);
        }
    }

    /**
     * This defines the with dev the amount of color to enter the gradient colors.
     * @param currentSpeedDev the current speed deviation (+ or -)
     * @param maxSpeedDev the max current speed deviation (+ or -)
     */
    public void setSpeedDeviation(float currentSpeedDev, float maxSpeedDev)
    {
        float percent = 0;
        if (maxSpeedDev == 0f)
        {
            // With a zero maximum, any nonzero deviation becomes a full band in its own direction.
            percent = Math.signum(currentSpeedDev);
        }
        else
        {
            // Not clamped: a deviation beyond the maximum gives a fraction above 1, and the band
            // then reaches past the view's edge. Example: 5 over a maximum of 20 gives 0.25.
            percent = currentSpeedDev / Math.abs(maxSpeedDev);
        }
        mSpeedPercentage = percent;

        setShader();
        invalidate();
    }

    private void setShader()
    {
        if(mSpeedPercentage == 0)
        {
            // No gradient
            mPaintGradient.setShader(null);
            mGradientRect = null;
        }
        else
        {
            float centerY = getHeight() / 2f;
            float top;
            float bottom;
            int topColor, bottomColor;

            if (mSpeedPercentage > 0)
            {
                // Example: height 200 and fraction 0.25 put centerY at 100 and the band from 75
                // down to 100.
                top = centerY - Math.abs(mSpeedPercentage) * centerY;
                bottom = centerY;
                topColor = mGradientStrongColor;
                bottomColor = SOFT_COLOR_FOR_GRADIENT;
            }
            else
            {
                top = centerY;
                bottom = centerY + Math.abs(mSpeedPercentage) * centerY;
                topColor = SOFT_COLOR_FOR_GRADIENT;
                bottomColor = mGradientStrongColor;
            }

            // Padding shrinks the band: its top edge moves down by paddingTop and its bottom edge
            // moves up by paddingBottom.
            mGradientRect = new RectF(getPaddingLeft(), top + getPaddingTop(),
                    getWidth() - getPaddingRight(), bottom - getPaddingBottom());

            // The ramp spans half the view, not the band. For a positive fraction it runs from
            // paddingTop to the center, so in the example with no padding the band starts three
            // quarters along the ramp, at a quarter of the strong color's weight. MIRROR reflects
            // the colors outside that span.
            Shader shader = new LinearGradient(
                    0,
                    mSpeedPercentage > 0 ? getPaddingTop() : top,
                    0,
                    mSpeedPercentage > 0 ? bottom : getHeight() - getPaddingBottom(),
                    topColor,
                    bottomColor,
                    Shader.TileMode.MIRROR);

            mPaintGradient.setShader(shader);
        }
    }
}
