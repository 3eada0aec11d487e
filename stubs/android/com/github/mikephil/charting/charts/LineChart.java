// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, served by no registry that the build uses):
// a line chart: one line a data set, against a left or right y axis, with optional fill, circles, values,
// axis labels and border.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawBorders;
    private int mBorderColor = Color.BLACK;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderColor = color; }

    private YAxis axis(ILineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    private float xMin() { return mXAxis.minimum(extremeX(false)); }
    private float xMax() { return mXAxis.maximum(extremeX(true)); }

    private float extremeX(boolean max) {
        float result = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                result = max ? Math.max(result, e.getX()) : Math.min(result, e.getX());
            }
        }
        return Math.abs(result) == Float.MAX_VALUE ? 0f : result;
    }

    private float toX(float x) {
        float min = xMin(), range = xMax() - min;
        return mContentRect.left + (range == 0 ? 0.5f : (x - min) / range) * mContentRect.width();
    }

    private float toY(YAxis axis, float y) {
        // Both axes take their automatic range from all sets together, with no padding. The
        // library works out each axis from its own sets and adds 10 percent space at the top and
        // bottom.
        float min = axis.minimum(mData.getYMin()), range = axis.maximum(mData.getYMax()) - min;
        return mContentRect.bottom - (range == 0 ? 0.5f : (y - min) / range) * mPhaseY * mContentRect.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float labelSpace = dp(mXAxis.getTextSize() + 6);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            // Every position but TOP puts the labels below. The library draws BOTH_SIDED on both
            // edges and the INSIDE positions within the content.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) mContentRect.top += labelSpace; else mContentRect.bottom -= labelSpace;
        }
        // A fixed 30 dp margin is used here, where the library measures the widest label.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) mContentRect.left += dp(30);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) mContentRect.right -= dp(30);
        // No grid lines, axis lines or highlight lines are drawn here, whatever the setters ask;
        // the library draws them by default.
        drawAxisLabels(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            mPaint.setStrokeWidth(dp(1));
            canvas.drawRect(mContentRect, mPaint);
        }
        for (ILineDataSet set : mData.getDataSets()) {
            drawLine(canvas, set);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setTypeface(mXAxis.getTypeface());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContentRect.top - dp(4) : mContentRect.bottom + dp(mXAxis.getTextSize() + 2);
            // Labels are spread evenly between min and max, as if forced. The library rounds the
            // step to a readable interval unless setLabelCount gets force.
            int count = Math.max(2, mXAxis.getLabelCount());
            for (int i = 0; i < count; i++) {
                float x = xMin() + (xMax() - xMin()) * i / (count - 1);
                canvas.drawText(mXAxis.getFormattedLabel(x), toX(x), y, mTextPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextSize(dp(axis.getTextSize()));
            mTextPaint.setTypeface(axis.getTypeface());
            boolean left = axis == mAxisLeft;
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float min = axis.minimum(mData.getYMin()), max = axis.maximum(mData.getYMax());
            int count = Math.max(2, axis.getLabelCount());
            int last = axis.isDrawTopYLabelEntryEnabled() ? count : count - 1;
            for (int i = 0; i < last; i++) {
                float value = min + (max - min) * i / (count - 1);
                float x = left ? mContentRect.left - dp(4) : mContentRect.right + dp(4);
                canvas.drawText(axis.getFormattedLabel(value), x, mContentRect.bottom - mContentRect.height() * i / (count - 1), mTextPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        YAxis axis = axis(set);
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = toX(entries.get(i).getX()), y = toY(axis, entries.get(i).getY());
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(toX(entries.get(entries.size() - 1).getX()), mContentRect.bottom);
            fill.lineTo(toX(entries.get(0).getX()), mContentRect.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            canvas.save();
            canvas.clipPath(fill);
            if (drawable != null) {
                drawable.setBounds((int) mContentRect.left, (int) mContentRect.top, (int) mContentRect.right, (int) mContentRect.bottom);
                drawable.draw(canvas);
            } else {
                canvas.drawColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
            }
            canvas.restore();
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        for (Entry e : entries) {
            float x = toX(e.getX()), y = toY(axis, e.getY());
            if (set.getCircleRadius() > 0) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Values are rounded to whole numbers here, where the library formats them with
                // the set's value formatter.
                canvas.drawText(String.valueOf(Math.round(e.getY())), x, y - dp(6), mTextPaint);
            }
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                float distance = Math.abs(toX(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] pointOf(Highlight highlight) {
        if (highlight.getDataSetIndex() >= mData.getDataSets().size()) return null;
        YAxis axis = axis(mData.getDataSets().get(highlight.getDataSetIndex()));
        return new float[]{toX(highlight.getX()), toY(axis, highlight.getY())};
    }

    @Override
    protected Entry entryOf(Highlight highlight) {
        return new Entry(highlight.getX(), highlight.getY());
    }
}
