/*
 * Draws a text view whose interior fills from the bottom up in proportion to value over maxValue,
 * with the value printed near the bottom edge. init reads styled attributes and builds paints.
 * onSizeChanged rebuilds an inset rounded-rectangle path and a mirror matrix for the current size.
 * Each draw clips a bottom-anchored rectangle to that path, then draws the text. When
 * flipVertically is set, draw and onDraw share one canvas save, so only the background is
 * mirrored.
 */
package com.ixrilix.uicomponentslt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.util.Locale;

public class FilledBox extends TextView {

    float value = 0F;
    int maxValue = 100;
    private Paint textPaint;
    private Paint fillPaint;
    private Path fillPath;
    private Path roundedRectPath;
    private float[] corners;
    private float borderWidth;
    private Matrix flipInYAxisMatrix;
    private boolean flipVertically;
    private int textColor;

    public FilledBox(Context context) {
        super(context);
        init(context, null);
    }

    public FilledBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilledBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FilledBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Attributes are read from the theme with no default style; the array is recycled in
        // finally even if a read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.FilledBox, 0, 0);

        Typeface typeface;
        int fillColor;
        float cornerRadius;

        typeface = Typeface.DEFAULT;
        try {
            flipVertically = array.getBoolean(R.styleable.FilledBox_flipBackgroundVertically, false);
            fillColor = array.getColor(R.styleable.FilledBox_fillColor, Color.GRAY);
            textColor = array.getColor(R.styleable.FilledBox_textColor, Color.WHITE);
            maxValue = array.getInteger(R.styleable.FilledBox_maxValue, 100);
            borderWidth = array.getDimension(R.styleable.FilledBox_borderWidth, 0);
            cornerRadius = array.getDimension(R.styleable.FilledBox_cornerRadius, 0);

        } finally {
            array.recycle();
        }

        // Copies the TextView paint so the view's text size and typeface carry over, then centers
        // text on its x coordinate.
        textPaint = new Paint(getPaint());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

        // Eight radii hold an x,y pair for each corner, all equal, so every corner is rounded the
        // same.
        corners = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius};

        roundedRectPath = new Path();
        fillPath = new Path();
        flipInYAxisMatrix = new Matrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rebuilt for each size and inset by borderWidth on every side; drawFill uses it as the
        // shape the fill is clipped to.
        roundedRectPath.reset();
        roundedRectPath.addRoundRect(borderWidth, borderWidth, getWidth() - borderWidth,
                getHeight() - borderWidth, corners, Path.Direction.CW);

        flipInYAxisMatrix.reset();
        // Scales x by -1 around the view center, mirroring left to right; y is unchanged.
        flipInYAxisMatrix.postScale(-1.0F, 1.0F, getWidth() / 2.0F, getHeight() / 2.0F);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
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

    private float dpToPx(float dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return dp * (displayMetrics.density);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints the background before calling onDraw, so only the background is drawn
        // under this matrix; the matching restore is in onDraw.
        if (flipVertically) {
            canvas.save();
            canvas.setMatrix(flipInYAxisMatrix);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (flipVertically) {
            // Undoes the save made in draw so fill and text are drawn unmirrored; both methods
            // test the same flag so save and restore pair up.
            canvas.restore();
        }

        drawFill(canvas);
        drawText(canvas);
    }

    private void drawFill(Canvas canvas) {
        // Example: height 100, borderWidth 5, value 40, maxValue 100 give proportion 0.4, inner
        // height 90, still 36 and height 54. The rectangle then starts at y 59 and is cut off at
        // 95 by the path, filling 36 px, 40% of the interior.
        float proportion = value / maxValue;
        if (proportion == 0) {
            return;
        }

        float still = Math.round(proportion * (getHeight() - borderWidth * 2));
        float height = Math.round(getHeight() - borderWidth * 2 - still);

        fillPath.reset();
        fillPath.addRect(0, height + borderWidth, getWidth(), getHeight(), Path.Direction.CW);
        // Intersecting with the rounded path keeps the fill inside the border and gives it the
        // rounded lower corners.
        fillPath.op(roundedRectPath, Path.Op.INTERSECT);

        canvas.drawPath(fillPath, fillPaint);
    }

    private void drawText(Canvas canvas) {
        textPaint.setColor(textColor);
        // Prints one decimal in the default locale. The baseline sits 10 dp above the bottom edge,
        // centered horizontally.
        canvas.drawText(
                String.format(Locale.getDefault(),"%.1f", value),
                getWidth() / 2.0F,
                getHeight() - dpToPx(10),
                textPaint);
    }
}
