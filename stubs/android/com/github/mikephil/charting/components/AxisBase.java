// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, served by no registry that the build uses):
// an axis: its range, labels, lines and label formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawLabels = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected int mAxisLineColor = Color.GRAY;
    protected Float mAxisMaximum;
    protected Float mAxisMinimum;
    protected ValueFormatter mValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public void setLabelCount(int count) { mLabelCount = count; }
    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }
    public int getLabelCount() { return mLabelCount; }

    /** The set maximum, else the data's. */
    public float maximum(float dataMax) { return mAxisMaximum != null ? mAxisMaximum : dataMax; }

    /** The set minimum, else the data's. */
    public float minimum(float dataMin) { return mAxisMinimum != null ? mAxisMinimum : dataMin; }

    public String getFormattedLabel(float value) {
        // This calls getFormattedValue directly, so a formatter that overrides only getAxisLabel,
        // which the library uses for axes, has no effect here.
        return mValueFormatter != null ? mValueFormatter.getFormattedValue(value) : String.valueOf(Math.round(value));
    }
}
