package com.telvolin.view.profile.statistics.utils;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;

/**
* The `CustomChartTouchListener` class handles touch events for custom chart views.
* It extends `ChartTouchListener` to intercept touch events and add custom behavior.
*/
public class CustomChartTouchListener extends ChartTouchListener {
    private final Chart mChart;

    /**
    * The starting y-coordinate of a touch event.
    */
    int downY;

    /**
    * The scroll position of the parent view when the touch started.
    */
    int scrollY;

    /**
    * Constructor for the `CustomChartTouchListener` class.
    *
    * @param chart The chart view to handle touch events for.
    */
    public CustomChartTouchListener(Chart chart) {
        super(chart);
        mChart = chart;
    }

    /**
    * Method to handle touch events for the chart.
    *
    * @param view The chart view.
    * @param me   The motion event.
    * @return Always returns `false`.
    */
    @Override
    public boolean onTouch(View view, MotionEvent me) {
        // Asks the direct parent not to intercept this gesture, so the chart keeps getting move
        // events. It runs on every event, not only on ACTION_DOWN.
        mChart.getParent().requestDisallowInterceptTouchEvent(true);
        // Assumes the view that scrolls sits exactly three levels above the chart; a change in
        // layout nesting breaks this cast or scrolls the wrong view.
        View parent = (View) mChart.getParent().getParent().getParent();

        // Handle the ACTION_DOWN and ACTION_UP events
        switch (me.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                downY = (int) me.getRawY();
                scrollY = parent.getScrollY();
                break;
            default:
                int curY = (int) me.getRawY();
                // Raw screen Y is used because the chart itself moves as the parent scrolls.
                // Example: down at 500 with scrollY 200, finger now at 450, so offset 50 and
                // scroll to 250.
                int offset = downY - curY;
                int y = offset + scrollY;
                parent.scrollTo(parent.getScrollX(), y);
                break;
        }

        // Update the highlighted values in the chart
        Highlight currentHighlight = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
        mChart.highlightValue(currentHighlight, false);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
