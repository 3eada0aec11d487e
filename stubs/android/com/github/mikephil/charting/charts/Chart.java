// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, served by no registry that the build uses):
// the base of the charts: data, legend, description, x axis, marker and highlight, the no-data text and
// the grow-in animation. Subclasses draw their data plainly.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final XAxis mXAxis = new XAxis();
    protected final RectF mContentRect = new RectF();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected String mNoDataText = "No chart data available.";
    protected MarkerView mMarker;
    protected Highlight mHighlight;
    protected float mPhaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.DKGRAY);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() { return mData; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public XAxis getXAxis() { return mXAxis; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public RectF getContentRect() { return mContentRect; }

    /**
     * callListener is ignored because no selection listener exists here; in the library, passing
     * true notifies the chart's value-selected listener.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        mHighlight = highlight;
        invalidate();
    }

    /** The entry nearest the touch point, or null when there is none. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Lets the data grow from the bottom over the duration. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mContentRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mData == null || mData.getDataSets().isEmpty()) {
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        // Neither the legend nor the description is drawn here, though the library draws both by
        // default.
        drawData(canvas);
        if (mMarker != null && mHighlight != null) {
            float[] point = pointOf(mHighlight);
            if (point != null) {
                mMarker.refreshContent(entryOf(mHighlight), mHighlight);
                mMarker.draw(canvas, point[0], point[1]);
            }
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Where the highlighted entry is drawn, or null. */
    protected abstract float[] pointOf(Highlight highlight);

    protected abstract com.github.mikephil.charting.data.Entry entryOf(Highlight highlight);
}
