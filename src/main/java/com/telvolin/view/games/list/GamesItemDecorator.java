/*
 * Adds a date gutter to the games list. getItemOffsets reserves a 45dp left column on each row and
 * 24dp above rows that start a new month. onDrawOver paints the day of the week and day number in
 * that column and the month and year in the space above the row. For each adapter position,
 * DayIndicatorViewInterface decides which labels appear and supplies their text. The three paints
 * and their font metrics are built once in the constructor with one shared color. The last item,
 * when it holds a firstDateOfPlaying view, gets margins on all sides scaled by screen size instead
 * of the gutter.
 */
package com.telvolin.view.games.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.List;

public class GamesItemDecorator extends RecyclerView.ItemDecoration {


    /**
     * Every method takes an adapter position. noMarginRequired returning true skips all offsets
     * for that row, although labels may still be drawn.
     */
    public interface DayIndicatorViewInterface {
        String dayOfTheWeek(int pos);

        String dayNumber(int pos);

        String monthAndYear(int pos);

        boolean showMonthAndYearIndicator(int pos);

        boolean showDayIndicator(int pos);

        boolean noMarginRequired(int pos);
    }

    private final int marginStart = 45;
    private final Paint dayOfTheWeekPaint;
    /**
     * Cached because the text sizes are fixed. Ascent is negative, so subtracting it moves a
     * baseline down from a top edge.
     */
    private final Paint.FontMetrics dayOfTheWeekFontMetrics;
    private final Paint dayNumberPaint;
    private final Paint.FontMetrics dayNumberFontMetrics;
    private final Paint monthAndYearPaint;

    final Context context;

    final DayIndicatorViewInterface dayIndicatorViewInterface;

    public GamesItemDecorator(Context context, DayIndicatorViewInterface dayIndicatorViewInterface) {
        super();
        this.context = context;
        this.dayIndicatorViewInterface = dayIndicatorViewInterface;

        int textColor = Color.parseColor("#A3B4A6");
        Typeface dayOfTheWeekTypeFace = ResourcesCompat.getFont(context, R.font.sfprodisplay_semibold);
        Typeface dayNumberTypeface = ResourcesCompat.getFont(context, R.font.sfprotext_bold);

        //Paint for dayOfTheWeek
        dayOfTheWeekPaint = new Paint();
        dayOfTheWeekPaint.setStyle(Paint.Style.FILL);
        dayOfTheWeekPaint.setAntiAlias(true);
        dayOfTheWeekPaint.setTypeface(dayOfTheWeekTypeFace);
        dayOfTheWeekPaint.setColor(textColor);
        dayOfTheWeekPaint.setTextSize(ScreenUtilities.dpToPx(13));
        // Center alignment makes the x passed to drawText the column's center. The month-and-year
        // paint keeps the default left alignment.
        dayOfTheWeekPaint.setTextAlign(Paint.Align.CENTER);

        dayOfTheWeekFontMetrics = dayOfTheWeekPaint.getFontMetrics();

        //Paint for dayNumber
        dayNumberPaint = new Paint();
        dayNumberPaint.setStyle(Paint.Style.FILL);
        dayNumberPaint.setAntiAlias(true);
        dayNumberPaint.setTypeface(dayNumberTypeface);
        dayNumberPaint.setColor(textColor);
        dayNumberPaint.setTextSize(ScreenUtilities.dpToPx(20));
        dayNumberPaint.setTextAlign(Paint.Align.CENTER);
        dayNumberFontMetrics = dayNumberPaint.getFontMetrics();

        //Paint for monthAndYear
        monthAndYearPaint = new Paint();
        monthAndYearPaint.setStyle(Paint.Style.FILL);
        monthAndYearPaint.setAntiAlias(true);
        monthAndYearPaint.setTypeface(dayOfTheWeekTypeFace);
        monthAndYearPaint.setColor(textColor);
        monthAndYearPaint.setTextSize(ScreenUtilities.dpToPx(13));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == RecyclerView.NO_POSITION)
            return;
        if (dayIndicatorViewInterface.noMarginRequired(adapterPosition))
            return;

        // Margin example: a first value of 700 gives a height factor of 0.9, so top and bottom are
        // (int)(dpToPx(48) * 0.9). A second value of 900 gives a width factor of 1, so left and
        // right are dpToPx(55). The first list element feeds the height factor and the second
        // feeds the width factor.
        if (parent.getChildAdapterPosition(view) == getTotalItemCount(parent) - 1 &&
                view.findViewById(R.id.firstDateOfPlaying) != null) {
            List<Float> screenSize = ScreenUtilities.getSizeScreen(context);
            float topMarginPoints = ScreenUtilities.dpToPx(48) * getHeightFactor(screenSize.get(0));
            float rightMarginPoints = ScreenUtilities.dpToPx(55) * getWidthFactor(screenSize.get(1));
            outRect.top = outRect.bottom = (int) topMarginPoints;
            outRect.left = outRect.right = (int) rightMarginPoints;
        } else {
            //Room for dayOfTheWeek, dayNumber and monthAndYear
            if (dayIndicatorViewInterface.showMonthAndYearIndicator(adapterPosition)) {
                // This 24dp holds the month label, whose baseline sits 10dp above the row's top.
                outRect.top = ScreenUtilities.dpToPx(24);
            }

            outRect.bottom = ScreenUtilities.dpToPx(8);
            // The 45dp left inset is the column where the day labels are drawn.
            outRect.left = ScreenUtilities.dpToPx(45);
            outRect.right = ScreenUtilities.dpToPx(16);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Skips drawing during the measuring pass.
        if (state.isMeasuring()) {
            return;
        }

        // Walks the attached children through the layout manager and stops at the first index with
        // no child.
        for (int i = 0; i < parent.getLayoutManager().getItemCount(); i++) {
            View view = parent.getLayoutManager().getChildAt(i);
            if (view == null) {
                return;
            }
            final int adapterPosition = parent.getChildAdapterPosition(view);
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }

            //Drawing MonthAndYear
            if (dayIndicatorViewInterface.showMonthAndYearIndicator(adapterPosition)) {
                c.drawText(dayIndicatorViewInterface.monthAndYear(adapterPosition),
                        ScreenUtilities.dpToPx(10), view.getY() - ScreenUtilities.dpToPx(10), monthAndYearPaint);
            }

            //Drawing DayOfTheWeek and DayNumber
            if (dayIndicatorViewInterface.showDayIndicator(adapterPosition)) {
                // Math.round(22.5f) is 23, so both day labels are centered 23dp from the left.
                // Subtracting ascent puts the top of the day-of-week text at the row's top. The
                // day number's baseline sits one day-of-week line height (descent minus ascent)
                // lower. For example, with an ascent of -12 and a descent of 3, the day number's
                // top starts 15px below the row's top.
                c.drawText(dayIndicatorViewInterface.dayOfTheWeek(adapterPosition),
                        ScreenUtilities.dpToPx(Math.round(22.5f)), view.getY() - dayOfTheWeekFontMetrics.ascent, dayOfTheWeekPaint);
                float height = dayOfTheWeekFontMetrics.descent - dayOfTheWeekFontMetrics.ascent;
                c.drawText(dayIndicatorViewInterface.dayNumber(adapterPosition),
                        ScreenUtilities.dpToPx(Math.round(22.5f)), view.getY() + height - dayNumberFontMetrics.ascent, dayNumberPaint);
            }
        }
    }


    /**
     * Uses the adapter's count, so "last item" means the final item in the data.
     */
    private int getTotalItemCount(RecyclerView parent) {
        return parent.getAdapter().getItemCount();
    }


    /**
     * Thresholds are exclusive upper bounds: 479 gives 0.8, 480 gives 0.9, and 900 or more gives
     * 1.
     */
    private float getHeightFactor(float height) {
        float factor;

        if (height < 480) {
            factor = 0.8f;
        } else if (height < 900) {
            factor = 0.9f;
        } else {
            factor = 1f;
        }
        return factor;
    }

    /**
     * Same stepping as the height factor: below 600 gives 0.8, 600 to 839 gives 0.9, and 840 or
     * more gives 1.
     */
    private float getWidthFactor(float width) {
        float factor;

        if (width < 600) {
            factor = 0.8f;
        } else if (width < 840) {
            factor = 0.9f;
        } else {
            factor = 1f;
        }
        return factor;
    }
}
