/*
 * Sets up and fills the radar charts used by the comparison screens. configureRadarChart styles a
 * chart. setRadarChatData styles each data set through configureRadarSet with its paired color,
 * then hands all the sets to the chart.
 */
package com.telvolin.view.profile.compare.new_.common;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.telvolin.R;

import java.util.ArrayList;

public class ChartUtils {

    public static void configureRadarChart(int labelCount, RadarChart mRadarChart, Resources resources, Typeface mTfLight) {
        mRadarChart.getDescription().setEnabled(false);
        mRadarChart.getLegend().setEnabled(false);
        mRadarChart.setRotationEnabled(false);

        mRadarChart.setWebLineWidth(1f);
        mRadarChart.setWebColor(resources.getColor(R.color.colorLight_10));
        mRadarChart.setWebLineWidthInner(1f);
        mRadarChart.setWebColorInner(resources.getColor(R.color.colorLight_10));
        // Alpha runs from 0 to 255, so 40 keeps the web lines faint.
        mRadarChart.setWebAlpha(40);

        XAxis xAxis = mRadarChart.getXAxis();
        xAxis.setTypeface(mTfLight);
        xAxis.setTextSize(14);
        xAxis.setLabelCount(labelCount, true);
        xAxis.setAxisMinimum(labelCount);
        xAxis.setTextColor(resources.getColor(R.color.colorGreenDarkStats));
        xAxis.setDrawLabels(false);


        YAxis yAxis = mRadarChart.getYAxis();
        // Forcing labelCount + 1 labels over 0 to 100 spaces the rings evenly; with 5, the labels
        // fall at 0, 20, 40, 60, 80 and 100.
        yAxis.setLabelCount(labelCount + 1, true);
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(100);
        yAxis.setDrawLabels(false);
    }

    /**
     * colors is read at the same index as radarDataSet, so it needs at least as many entries; set
     * i takes colors.get(i).
     */
    public static void setRadarChatData(ArrayList<RadarDataSet> radarDataSet, ArrayList<Integer> colors, RadarChart mRadarChart) {
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        for (int i = 0; i < radarDataSet.size(); i++) {
            configureRadarSet(radarDataSet.get(i), colors.get(i));
            sets.add(radarDataSet.get(i));
        }

        RadarData data = new RadarData(sets);
        // Hides the numeric values at each radar point.
        data.setDrawValues(false);

        mRadarChart.setData(data);
        // Requests a redraw so the new data appears.
        mRadarChart.invalidate();
    }

    public static void configureRadarSet(RadarDataSet radarDataSetCurrentUser, int color) {
        radarDataSetCurrentUser.setColor(color);
        radarDataSetCurrentUser.setFillColor(color);
        radarDataSetCurrentUser.setDrawFilled(true);
        // A fill alpha of 40 out of 255 lets overlapping sets show through each other.
        radarDataSetCurrentUser.setFillAlpha(40);
        radarDataSetCurrentUser.setLineWidth(3f);
        radarDataSetCurrentUser.setDrawHighlightCircleEnabled(false);
        radarDataSetCurrentUser.setDrawHighlightIndicators(false);
    }
}
