/*
 * Draws a text view with a filled circle centered in it, whose radius grows linearly with value
 * over maxValue, and prints the value centered over the circle. init reads styled attributes and
 * builds the paints. onSizeChanged rebuilds a left-to-right mirror matrix for the current size.
 * When flipVertically is set, draw saves the canvas and applies that mirror so only the background
 * is mirrored, and onDraw restores it before drawing the circle and text. setValue, setMaxValue
 * and setTextColor store their value and request a redraw.
 */
package com.ixrilix.uicomponentslt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.util.Locale;

public class FilledCircle extends TextView {

    /**
     * Reused on every text draw to receive the measured text bounds.
     */
    Rect textBounds;

    private Paint textPaint;
    private Paint fillPaint;
    private float borderWidth;
    private float value;
    private boolean showDecimals;

    private int innerCircleColor;
    private int textColor;
    private boolean flipVertically;
    private Matrix flipInYAxisMatrix;

    private int maxValue;

    public FilledCircle(Context context) {
        super(context);
        init(context, null);
    }

    public FilledCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilledCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FilledCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.FilledCircle, 0, 0);

        try {
            innerCircleColor = array.getColor(R.styleable.FilledCircle_innerCircleColor, Color.GRAY);
            flipVertically = array.getBoolean(R.styleable.FilledCircle_flipBackgroundVertically, false);
            showDecimals = array.getBoolean(R.styleable.FilledCircle_showDecimals, false);
            textColor = array.getColor(R.styleable.FilledBox_textColor, Color.WHITE);

            borderWidth = array.getDimension(R.styleable.FilledCircle_borderWidth, 0);
            maxValue = array.getInteger(R.styleable.FilledCircle_maxValue, 10);

        } finally {
            array.recycle();
        }

        // Copies the TextView paint so the view's text size and typeface apply, with text centered
        // on its x coordinate.
        textPaint = new Paint(getPaint());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textBounds = new Rect();

        fillPaint = new Paint();
        fillPaint.setColor(innerCircleColor);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

        flipInYAxisMatrix = new Matrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        flipInYAxisMatrix.reset();
        flipInYAxisMatrix.postScale(-1.0F, 1.0F, getWidth() / 2.0F,
                getHeight() / 2.0F);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setFlipVertically(boolean flipVertically) {
        this.flipVertically = flipVertically;
    }

    @Override
    public void draw(Canvas canvas) {
        if (flipVertically) {
            canvas.save();
            // The background is painted inside super.draw before onDraw, so it alone is drawn
            // mirrored; onDraw undoes this save.
            canvas.setMatrix(flipInYAxisMatrix);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (flipVertically) {
            canvas.restore();
        }

        int requirement = Math.min(getWidth(), getHeight());

        // Largest radius that fits the shorter side inside the border; for example, a 200 by 300
        // view with borderWidth 10 gives 90.
        float maxRadius = requirement / 2.0F - borderWidth;

        drawInnerCircle(canvas, maxRadius);
        drawText(canvas);
    }

    private void drawInnerCircle(Canvas canvas, float maxRadius) {
        // Scale the radius by the value relative to the maximum value
        int innerRadius = Math.round(maxRadius * value / maxValue);

        // With maxRadius 90, value 5 and maxValue 10 the radius is 45, centered in the view
        // whatever its aspect ratio.
        canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, innerRadius, fillPaint);
    }

    private void drawText(Canvas canvas) {
        int decimals = showDecimals ? 1 : 0;

        // Builds the pattern in two steps. With decimals 1 the inner call yields "%.1f", with 0 it
        // yields "%.0f", and the outer call then formats value.
        String text = String.format(String.format(Locale.getDefault(), "%%.%df", decimals), value);

        textPaint.setColor(textColor);

        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // The bounds top is the offset above the baseline, negative for glyphs that rise above it.
        float textHeight = textBounds.top;

        // Moving the baseline down by half the text height centers the glyphs vertically; a top of
        // -20 puts the baseline 10 px below center.
        canvas.drawText(text,
                getWidth() / 2.0F,
                getHeight() / 2.0F + (Math.abs(textHeight) / 2),
                textPaint);
    }

    /**
     * Multiplies by display density, so 10 dp at density 2 is 20 px.
     */
    private float dpToPx(float dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return dp * (displayMetrics.density);
    }
}
