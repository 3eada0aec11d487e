// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, served by no registry that the build uses):
// the base of a chart's touch handling, which the app subclasses.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public abstract class ChartTouchListener implements View.OnTouchListener {
    protected final Chart mChart;

    public ChartTouchListener(Chart chart) {
        mChart = chart;
    }

    @Override
    public abstract boolean onTouch(View v, MotionEvent event);
}
