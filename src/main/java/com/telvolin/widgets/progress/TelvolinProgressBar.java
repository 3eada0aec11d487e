/*
 * Draws a single horizontal progress bar: a pill-shaped background filling the view, with a
 * smaller pill inside it whose length follows a percentage. The percentage comes from an XML
 * attribute at construction and from setProgress, which only requests a redraw. onDraw places the
 * fill 5 px inside the background and passes it to drawProgress, which clips and then builds the
 * rounded path with drawRoundedRect.
 */
package com.telvolin.widgets.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.R;

public class TelvolinProgressBar extends View {
    private int mBkgColor;
    private int mBarColor;

    /**
     * in %
     */
    private int mProgress;

    private Paint mBackgroundPaint;
    private Paint mProgressPaint;

    public TelvolinProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TelvolinProgressBar, defStyle, 0);

        // Init values
        mProgress = a.getInteger(R.styleable.TelvolinProgressBar_progress, 50);
        mBkgColor = a.getColor(R.styleable.TelvolinProgressBar_bkgColor, Color.GREEN);
        mBarColor = a.getColor(R.styleable.TelvolinProgressBar_barColor, Color.RED);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(mBkgColor);

        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setColor(mBarColor);

        a.recycle();
    }

    public void setProgress(int pProgress) {
        mProgress = pProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background radius is half the height, so both ends of the background are
        // semicircles.
        drawRoundedRect(canvas, 0, 0, this.getWidth(), this.getHeight(),
                this.getHeight() / 2, mBackgroundPaint);
        // At 0 the clip rectangle has no area, so none of the fill is drawn.
        if (mProgress == 0) {
            drawProgress(canvas, 0, 0, 0, 0, 0, mProgressPaint);
        } else {
            // The fill sits 5 px inside the background on the left, top and bottom, and its right
            // edge is 5 px before the progress point. For example, width 400, height 40 and
            // progress 50 give a fill from x 5 to 195 and y 5 to 35.
            drawProgress(canvas, 5, 5, (mProgress * this.getWidth() / 100f) - 5,
                    this.getHeight() - 5, (mProgress * this.getWidth() / 100f) - 5,
                    mProgressPaint);
        }

    }

    /**
     * Helper method, build path and draw rounded rect.
     */
    private void drawRoundedRect(Canvas canvas, float left, float top,
                                 float right, float bottom, float cornerRadius, Paint paint) {
        // Two semicircles of the given radius close the ends, and the top edge, right arc, bottom
        // edge and left arc are joined in one path.
        Path path = new Path();
        RectF leftCircle = new RectF(left, top, left + 2 * cornerRadius,
                bottom);
        RectF rightCircle = new RectF(right - 2 * cornerRadius, top, right,
                bottom);
        path.moveTo(left + cornerRadius, top);
        path.lineTo(right - cornerRadius, top);
        path.arcTo(rightCircle, -90, 180);
        path.lineTo(left + cornerRadius, bottom);
        path.arcTo(leftCircle, 90, 180);

        canvas.drawPath(path, paint);
    }

    private void drawProgress(Canvas canvas, float left, float top,
                              float right, float bottom, float divider_size, Paint paint) {
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        // The radius (height - 10) / 2 matches the 5 px inset at top and bottom, 15 in the
        // example, so the fill ends are full semicircles. The clip equals the rectangle here, so
        // it cuts nothing.
        drawRoundedRect(canvas, left, top, divider_size, bottom,
                (this.getHeight() - 10) / 2, paint);
        canvas.restore();
    }
}
