package com.telvolin.view.profile.statistics.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.telvolin.R;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.List;

/**
* A custom view that extends MarkerView and allows customized appearance and behavior.
*/
public class CustomMarkerView extends MarkerView {

    /**
    * The TextView for displaying the score value.
    */
    private final TextView score;

    /**
    * The TextView for displaying the text value at the top of the marker view.
    */
    private final TextView upperText;

    /**
    * The container View that wraps all the contents of the marker view.
    */
    private final View container;

    /**
    * The Paint object used for drawing lines.
    */
    private final Paint linePaintTop;

    /**
    * The Paint object used for drawing lines.
    */
    private final Paint linePaintBottom;

    /**
    * The Paint object used for drawing the highlighted dot.
    */
    private final Paint highlightedDotPaint;

    /**
    * The value formatter for the Y value.
    */
    private ValueFormatter valueFormatterY;

    /**
    * The list of dates used for displaying the upper text.
    */
    private List<String> datesForChart;

    /**
     * Optional. While null, values are shown as their truncated integer.
     */
    public void setValueFormatterY(ValueFormatter chartValueFormatterY) {
        valueFormatterY = chartValueFormatterY;
    }

    /**
     * Must be set before any highlight is shown. refreshContent indexes this list by the entry's
     * x, so a null list or an x past its end throws.
     */
    public void setUpperTextValues(List<String> datesForChart) {
        this.datesForChart = datesForChart;
    }

    /**
    * Constructor for the custom marker view.
    *
    * @param context The context to use.
    * @param layoutResource The resource ID of the layout to use for the marker view.
    */
    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain score, upper_text and markerContainer. Otherwise these
        // lookups return null and later calls on them fail.
        score = findViewById(R.id.score);
        upperText = findViewById(R.id.upper_text);

        // Set up the dashed line paint
        final float linePaintWidthInDp = 1.5f;
        final float linePaintDashSize = 15f;
        // 1.5dp in pixels, e.g. 3px at density 2.0. The dash length of 15 is not scaled: 15px
        // drawn, then 15px gap.
        final float linePaintWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, linePaintWidthInDp, getResources().getDisplayMetrics());
        linePaintTop = new Paint();
        linePaintTop.setColor(Color.parseColor("#45DA60"));
        linePaintTop.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaintTop.setPathEffect(new DashPathEffect(new float[]{linePaintDashSize, linePaintDashSize}, 0));
        linePaintTop.setStrokeWidth(linePaintWidth);
        linePaintBottom = new Paint();
        linePaintBottom.setColor(Color.parseColor("#45DA60"));
        linePaintBottom.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaintBottom.setPathEffect(new DashPathEffect(new float[]{linePaintDashSize, linePaintDashSize}, 0));
        linePaintBottom.setStrokeWidth(linePaintWidth);
        container = this.findViewById(R.id.markerContainer);

        // Set up the highlighted dot paint
        highlightedDotPaint = new Paint();
        highlightedDotPaint.setStyle(Paint.Style.FILL);
        highlightedDotPaint.setColor(Color.parseColor("#C8FFD2"));
        highlightedDotPaint.setAntiAlias(true);
        highlightedDotPaint.setShadowLayer(ScreenUtilities.dpToPx(9), 0, 0, Color.parseColor("#CCC5FF6E"));
    }

    /**
    * Overrides the refreshContent() method of the MarkerView class
    * to set the text for the marker view.
    *
    * @param e The entry that is highlighted
    * @param highlight The highlight object for the current highlighted value
    */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        score.setText(getFormattedText(e.getY()));
        // The entry x is cast to int and used as a list index, so chart x values must be whole
        // positions into datesForChart.
        upperText.setText(datesForChart.get((int) e.getX()));
        // The base call comes after both texts are set, so any measuring it does sees the new
        // content.
        super.refreshContent(e, highlight);
    }

    private String getFormattedText(float value) {
        // Without a formatter, 187.6 is shown as "187".
        return valueFormatterY != null ? valueFormatterY.formatValue(value) : String.valueOf((int) value);
    }

    /**
    * Draws the marker view.
    *
    * @param canvas The canvas to draw on.
    * @param posX   The x-coordinate of the marker view.
    * @param posY   The y-coordinate of the marker view.
    */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Set the position of the marker so that it stays within the chart bounds
        float x = Math.min(Math.max(0, posX - container.getMeasuredWidth() / 2f), getChartView().getWidth() - container.getMeasuredWidth());
        // Centres the container on posX but keeps it inside the chart width. Example: width 120,
        // chart 400. posX 100 gives 40, posX 30 gives 0, and posX 390 gives 280.
        container.setTranslationX(x);
        // Places the bottom of the container 16dp above the highlighted point.
        container.setTranslationY(posY - container.getHeight() - ScreenUtilities.dpToPx(16));
        // The canvas is not translated to posX/posY. Only the container's translation positions
        // the content.
        draw(canvas);

        // Saved so that restoreToCount returns the canvas to this state before the chart continues
        // drawing.
        final int lineCount = canvas.save();

        final float contentRectBottom = getChartView().getContentRect().bottom;
        final float contentRectTop = getChartView().getContentRect().top;

        // Draw the dashed line below the marker
        canvas.drawLine(posX, container.getY() + container.getMeasuredHeight(), posX, contentRectBottom, linePaintTop);

        // Draw the dashed line above the marker
        if (contentRectTop < container.getY()) {
            // The upper segment is drawn only when the content top is above the container, which
            // leaves room between them.
            canvas.drawLine(posX, contentRectTop, posX, container.getY(), linePaintTop);
        }

        // Draw the highlighted dot at the given position
        final float dotRadius = 4.5f;
        // The 4.5dp radius is converted with the context's density, so the dot scales with the
        // screen.
        canvas.drawCircle(posX, posY, ScreenUtilities.convertDpToPixel(dotRadius, getContext()), highlightedDotPaint);

        canvas.restoreToCount(lineCount);
    }

    /**
    * Custom value formatter for the custom marker view.
    */
    public interface ValueFormatter {
        /**
        * Method for formatting the value to be displayed in the marker view.
        * @param value The value to be formatted.
        * @return The formatted text.
        */
        String formatValue(double value);
    }
}
