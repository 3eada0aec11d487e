// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, served by no registry that the build uses):
// a radar chart: a web of one spoke an entry, and one polygon a data set, optionally filled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private boolean mRotationEnabled = true;
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() { return mYAxis; }
    /**
     * Stored but never read, so this chart does not turn; in the library, dragging rotates it when
     * enabled.
     */
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public void setWebLineWidth(float width) { mWebLineWidth = width; }
    public void setWebLineWidthInner(float width) { mInnerWebLineWidth = width; }
    public void setWebColor(int color) { mWebColor = color; }
    public void setWebColorInner(int color) { mWebColorInner = color; }
    public void setWebAlpha(int alpha) { mWebAlpha = alpha; }

    private int spokes() {
        int count = 0;
        for (IRadarDataSet set : mData.getDataSets()) count = Math.max(count, set.getEntries().size());
        return count;
    }

    private float[] point(int index, float value) {
        float min = mYAxis.minimum(Math.min(0f, mData.getYMin())), range = mYAxis.maximum(mData.getYMax()) - min;
        float radius = Math.min(mContentRect.width(), mContentRect.height()) / 2f - dp(16);
        float fraction = range == 0 ? 0 : (value - min) / range * mPhaseY;
        double angle = Math.toRadians(-90 + 360.0 * index / spokes());
        return new float[]{mContentRect.centerX() + (float) Math.cos(angle) * radius * fraction,
                mContentRect.centerY() + (float) Math.sin(angle) * radius * fraction};
    }

    @Override
    protected void drawData(Canvas canvas) {
        int spokes = spokes();
        if (spokes == 0) return;
        float max = mYAxis.maximum(mData.getYMax());
        float savedPhase = mPhaseY;
        mPhaseY = 1f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        for (int i = 0; i < spokes; i++) {
            float[] end = point(i, max);
            canvas.drawLine(mContentRect.centerX(), mContentRect.centerY(), end[0], end[1], mPaint);
        }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        float min = mYAxis.minimum(Math.min(0f, mData.getYMin()));
        int rings = Math.max(1, mYAxis.getLabelCount());
        for (int ring = 1; ring <= rings; ring++) {
            canvas.drawPath(polygon(spokes, min + (max - min) * ring / rings, null), mPaint);
        }
        // Only spoke labels are drawn here; the library also draws the y-axis labels unless they
        // are disabled.
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setTypeface(mXAxis.getTypeface());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < spokes; i++) {
                float[] end = point(i, max + (max - min) * 0.12f);
                canvas.drawText(mXAxis.getFormattedLabel(i), end[0], end[1], mTextPaint);
            }
        }
        mPhaseY = savedPhase;
        // Values are never drawn here, though in the library sets draw them by default.
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = polygon(set.getEntries().size(), 0, set);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
        }
    }

    /** The closed path through the set's values, or through the one value on every spoke. */
    private Path polygon(int count, float value, IRadarDataSet set) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float[] p = point(i, set == null ? value : set.getEntries().get(i).getValue());
            if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
        }
        path.close();
        return path;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSets().isEmpty() || spokes() == 0) return null;
        double angle = Math.toDegrees(Math.atan2(y - mContentRect.centerY(), x - mContentRect.centerX())) + 90;
        int index = (int) Math.round((angle + 360) % 360 / (360.0 / spokes())) % spokes();
        // Only the first set is hit-tested; the library picks, at that spoke, the set whose value
        // lies nearest the touch.
        IRadarDataSet set = mData.getDataSets().get(0);
        return index < set.getEntries().size() ? new Highlight(index, set.getEntries().get(index).getValue(), 0) : null;
    }

    @Override
    protected float[] pointOf(Highlight highlight) {
        return point((int) highlight.getX(), highlight.getY());
    }

    @Override
    protected Entry entryOf(Highlight highlight) {
        return new RadarEntry(highlight.getY());
    }
}
