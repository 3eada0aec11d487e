/*
 * Renders seven numeric scores in a LinearLayout. setValues writes each score as formatted text,
 * then turns each score into a level from 0 to 11 through its own threshold ladder. It then
 * colours that score's row of cells so the cells up to the level appear filled. The row lists,
 * text list, header and six drawables are fields shared by every method, and nothing here assigns
 * them, so they must be set before adjustSize, setValues or setHeaderText run. setBoldStyle and
 * setNormalStyle make the TextView children of a cell match its fill.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.manager.DeviceManager;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.List;

/**
 * The constructor only calls the superclass, so the view is built from XML with its attributes.
 */
public class ReportTableView extends LinearLayout
{
    /**
     * Target of setHeaderText.
     */
    TextView averageHeader;
    /**
     * Cells whose text setValues sets by position: index 0 average, 1 clean, 2 nine_or_better, 3
     * spare, 4 pockets, 5 carry, 6 strike. Entries past index 6 are only reset to normal weight.
     */
    List<TextView>averagesTexts;

    /**
     * One list per score, each holding that score's cells in level order, so index 0 is the cell
     * for level 1. Each cell must be a ViewGroup because the style helpers cast it.
     */
    List<View> averageViews;
    List<View> cleanViews;
    List<View> nine_or_betterViews;
    List<View> spareViews;
    List<View> pocketsViews;
    List<View> carryViews;
    List<View> strikeViews;
    /**
     * Rows whose layout weight adjustSize changes; their layout params must be
     * LinearLayout.LayoutParams or the cast there throws.
     */
    List<LinearLayout> firstColumnViews;

    /**
     * These three drawables colour only averageViews; the other three colour every other score
     * row.
     */
    Drawable averageLightGreenBackground;
    Drawable averageDarkGreenBackground;
    Drawable averageDarkBackground;
    Drawable lightGreenBackground;
    Drawable darkGreenBackground;
    Drawable darkBackground;

    public ReportTableView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void adjustSize()
    {
        // Widths under 1200, as ScreenUtilities reports them, give weight 1.5 and others give 2;
        // e.g. 1080 gives 1.5 and 1200 gives 2.
        boolean tablet = ScreenUtilities.getScreenWidth(getContext()) < 1200;

        for (LinearLayout li : firstColumnViews)
        {
            // The weight is written into the row's existing params object in place.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) li.getLayoutParams();

            if (tablet) layoutParams.weight = 1.5f;
            else layoutParams.weight = 2;
        }
    }

    /**
     * Protected so a subclass can change how every score's text is formatted; all seven texts in
     * setValues pass through it.
     */
    protected String getFormattedValueFromString(double value)
    {
        return DeviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(value);
    }

    /**
     * Works in two phases: first the text of averagesTexts, then one colouring pass per score row,
     * each using the matching level method. Every row follows one rule after the level is reduced
     * by one. Cells with a lower index get the dark green fill and bold text, the cell at that
     * index gets light green and bold, and higher cells get the dark fill and normal text.
     */
    public void setValues(double average, double clean, double nine_or_better, double spare, double pockets, double carry, double strike)
    {
        // average
        for (int i=0; i<averagesTexts.size();i++)
        {
            // Resetting the weight first means a text cell never stays bold from an earlier call.
            averagesTexts.get(i).setTypeface(null, Typeface.NORMAL);

            switch (i)
            {
                case 0:
                    averagesTexts.get(i).setText(this.getFormattedValueFromString(average));
                    break;
                case 1:
                    averagesTexts.get(i).setText(this.getFormattedValueFromString(clean));
                    break;
                case 2:
                    averagesTexts.get(i).setText(this.getFormattedValueFromString(nine_or_better));
                    break;
                case 3:
                    averagesTexts.get(i).setText(this.getFormattedValueFromString(spare));
                    break;
                case 4:
                    averagesTexts.get(i).setText(this.getFormattedValueFromString(pockets));
                    break;
                case 5:
                    averagesTexts.get(i).setText(this.getFormattedValueFromString(carry));
                    break;
                case 6:
                    averagesTexts.get(i).setText(this.getFormattedValueFromString(strike));
                    break;
            }
        }

        // Worked example: an average of 172 is level 5, so average_result becomes 4. Cells 0 to 3
        // turn dark green, cell 4 light green, and cell 5 upward dark.
        int average_result=this.getAverageLevel(average);
        // Shifts the 1-based level to a 0-based index. Level 0 becomes -1, which is below every
        // index, so the whole row goes dark with normal text.
        average_result--;

        // If the index is past the last cell, for example level 11 on a row of ten cells, no cell
        // is light green and all are dark green.
        for (int i = averageViews.size()-1; i>=0; i--)
        {
            if (average_result < i)
            {
                averageViews.get(i).setBackground(averageDarkBackground);
                this.setNormalStyle(averageViews.get(i));
            }
            else if (average_result == i)
            {
                averageViews.get(i).setBackground(averageLightGreenBackground);
                setBoldStyle(averageViews.get(i));
            }
            else
            {
                averageViews.get(i).setBackground(averageDarkGreenBackground);
                setBoldStyle(averageViews.get(i));
            }
        }

        // Same rule as the average row but with the general drawables; e.g. clean 80.0 is level 5,
        // index 4.
        int clean_result=this.getCleanLevel(clean);
        clean_result--;

        for (int i=cleanViews.size()-1; i>=0; i--)
        {
            if (clean_result < i)
            {
                cleanViews.get(i).setBackground(darkBackground);
                this.setNormalStyle(cleanViews.get(i));
            }
            else if (clean_result == i)
            {
                cleanViews.get(i).setBackground(lightGreenBackground);
                setBoldStyle(cleanViews.get(i));
            }
            else
            {
                setBoldStyle(cleanViews.get(i));
                cleanViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // nine_or_better 70.0 falls in [69.81, 75.12), which is level 6, so cells 0 to 4 are dark
        // green and cell 5 light green.
        int nine_or_better_result=this.getNineOrBetterLevel(nine_or_better);
        nine_or_better_result--;

        for (int i=nine_or_betterViews.size()-1; i>=0; i--)
        {
            if (nine_or_better_result < i)
            {
                this.setNormalStyle(nine_or_betterViews.get(i));
                nine_or_betterViews.get(i).setBackground(darkBackground);
            }
            else if (nine_or_better_result == i)
            {
                setBoldStyle(nine_or_betterViews.get(i));
                nine_or_betterViews.get(i).setBackground(lightGreenBackground);
            }
            else
            {
                setBoldStyle(nine_or_betterViews.get(i));
                nine_or_betterViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // spare 85.80 sits exactly on a lower bound and is level 8, not 7.
        int spare_result=this.getSpareLevel(spare);
        spare_result--;

        for (int i=spareViews.size()-1; i>=0; i--)
        {
            if (spare_result < i)
            {
                this.setNormalStyle(spareViews.get(i));
                spareViews.get(i).setBackground(darkBackground);
            }
            else if (spare_result == i)
            {
                setBoldStyle(spareViews.get(i));
                spareViews.get(i).setBackground(lightGreenBackground);
            }
            else
            {
                setBoldStyle(spareViews.get(i));
                spareViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // pockets 10.0 is below 14.11, so the level is 0 and the whole row stays dark.
        int pockets_result=this.getPocketsLevel(pockets);
        pockets_result--;

        for (int i=pocketsViews.size()-1; i>=0; i--)
        {
            if (pockets_result < i)
            {
                this.setNormalStyle(pocketsViews.get(i));
                pocketsViews.get(i).setBackground(darkBackground);
            }
            else if (pockets_result == i)
            {
                setBoldStyle(pocketsViews.get(i));
                pocketsViews.get(i).setBackground(lightGreenBackground);
            }
            else
            {
                setBoldStyle(pocketsViews.get(i));
                pocketsViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // carry 84.62 is level 11, so the index is 10.
        int carry_result=this.getCarryLevel(carry);
        carry_result--;

        for (int i=carryViews.size()-1; i>=0; i--)
        {
            if (carry_result < i)
            {
                this.setNormalStyle(carryViews.get(i));
                carryViews.get(i).setBackground(darkBackground);
            }
            else if (carry_result == i)
            {
                setBoldStyle(carryViews.get(i));
                carryViews.get(i).setBackground(lightGreenBackground);
            }
            else
            {
                setBoldStyle(carryViews.get(i));
                carryViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // strike 40.0 falls in [39.68, 48.20), which is level 6.
        int strike_result=this.getStrikeLevel(strike);
        strike_result--;

        for (int i=strikeViews.size()-1; i>=0; i--)
        {
            if (strike_result < i)
            {
                this.setNormalStyle(strikeViews.get(i));
                strikeViews.get(i).setBackground(darkBackground);
            }
            else if (strike_result == i)
            {
                setBoldStyle(strikeViews.get(i));
                strikeViews.get(i).setBackground(lightGreenBackground);
            }
            else
            {
                setBoldStyle(strikeViews.get(i));
                strikeViews.get(i).setBackground(darkGreenBackground);
            }
        }
    }

    /**
     * Casts the cell to ViewGroup, so passing a plain View throws ClassCastException. Only direct
     * children are checked, so TextViews nested deeper keep their weight.
     */
    public void setBoldStyle(View textViewParent)
    {
        for (int j=0; j<((ViewGroup)textViewParent).getChildCount();j++)
        {
            View v = ((ViewGroup)textViewParent).getChildAt(j);

            // Children that are not TextViews are skipped.
            if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(null, Typeface.BOLD);
            }
        }
    }

    /**
     * Mirror of setBoldStyle with normal weight, with the same cast and the same direct-children
     * limit.
     */
    public void setNormalStyle(View textViewParent)
    {
        for (int j=0; j<((ViewGroup)textViewParent).getChildCount();j++)
        {
            View v = ((ViewGroup)textViewParent).getChildAt(j);

            if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * averageHeader must already be set, or this throws NullPointerException.
     */
    public void setHeaderText(String text)
    {
        averageHeader.setText(text);
    }

    /**
     * Bands are open below and closed above, so exactly 100 is level 1 and 100.01 is level 2.
     * Anything at or below 50 returns 0, and so does NaN, because every comparison with NaN is
     * false.
     */
    private int getAverageLevel(double average)
    {
        if (average > 50 && average <= 100) return 1;
        else if (average > 100 && average <= 130) return 2;
        else if (average > 130 && average <= 150) return 3;
        else if (average > 150 && average <= 165) return 4;
        else if (average > 165 && average <= 180) return 5;
        else if (average > 180 && average <= 195) return 6;
        else if (average > 195 && average <= 210) return 7;
        else if (average > 210 && average <= 220) return 8;
        else if (average > 220 && average <= 230) return 9;
        else if (average > 230 && average <= 240) return 10;
        else if (average > 240) return 11;

        return 0;
    }

    /**
     * Unlike getAverageLevel, these bands are closed below and open above, and each lower bound
     * equals the previous upper bound, so no value falls between two bands; e.g. 53.08 is level 2.
     */
    private int getCarryLevel(double carry)
    {
        if (carry >= 41.75 && carry < 53.08) return 1;
        else if (carry >= 53.08 && carry < 55.33) return 2;
        else if (carry >= 55.33 && carry < 57.76) return 3;
        else if (carry >= 57.76 && carry < 62.35) return 4;
        else if (carry >= 62.35 && carry < 66.77) return 5;
        else if(carry >= 66.77 && carry < 72.65) return 6;
        else if(carry >=72.65 && carry <75.55) return 7;
        else if(carry >= 75.55 && carry < 77.79) return 8;
        else if(carry >= 77.79 && carry < 81.01) return 9;
        else if(carry >= 81.01 && carry <84.62) return 10;
        else if(carry >= 84.62) return 11;

        // Reached for values under 41.75 and for NaN.
        return 0;
    }

    /**
     * clean 16.20 gives 0, 16.21 gives 1, and 95.93 or more gives 11.
     */
    private int getCleanLevel(double clean)
    {
        if (clean >= 16.21 && clean < 37.20) return 1;
        else if (clean >= 37.20 && clean < 54.95) return 2;
        else if (clean >= 54.95 && clean < 67.23) return 3;
        else if (clean >= 67.23 && clean < 75.75) return 4;
        else if (clean >= 75.75 && clean < 82.97) return 5;
        else if(clean >= 82.97 && clean < 87.57) return 6;
        else if(clean >=87.57 && clean < 90.73) return 7;
        else if(clean >= 90.73 && clean < 92.88) return 8;
        else if(clean >= 92.88 && clean < 94.61) return 9;
        else if(clean >= 94.61 && clean < 95.93) return 10;
        else if(clean >= 95.93) return 11;

        return 0;
    }

    /**
     * Same ladder shape; 17.33 is the lowest nonzero level and 89.71 or more is level 11.
     */
    private int getNineOrBetterLevel(double nine_or_better)
    {
        if (nine_or_better >= 17.33 && nine_or_better < 33.33) return 1;
        else if (nine_or_better >= 33.33 && nine_or_better < 46.92) return 2;
        else if (nine_or_better >= 46.92 && nine_or_better < 55.26) return 3;
        else if (nine_or_better >= 55.26 && nine_or_better < 62.72) return 4;
        else if (nine_or_better >= 62.72 && nine_or_better < 69.81) return 5;
        else if(nine_or_better >= 69.81 && nine_or_better < 75.12) return 6;
        else if(nine_or_better >=75.12 && nine_or_better <80.87) return 7;
        else if(nine_or_better >= 80.87 && nine_or_better < 84.52) return 8;
        else if(nine_or_better >= 84.52 && nine_or_better < 86.76) return 9;
        else if(nine_or_better >= 86.76 && nine_or_better <89.71) return 10;
        else if(nine_or_better >= 89.71) return 11;

        return 0;
    }

    /**
     * 14.11 is the lowest value that gets a nonzero level.
     */
    private int getPocketsLevel(double pockets)
    {
        if (pockets >= 14.11 && pockets < 27.13) return 1;
        else if (pockets >= 27.13 && pockets < 38.77) return 2;
        else if (pockets >= 38.77 && pockets < 46.05) return 3;
        else if (pockets >= 46.05 && pockets < 52.38) return 4;
        else if (pockets >= 52.38 && pockets < 59.34) return 5;
        else if(pockets >= 59.34 && pockets < 66.26) return 6;
        else if(pockets >=66.26 && pockets <72.79) return 7;
        else if(pockets >= 72.79 && pockets < 77.91) return 8;
        else if(pockets >= 77.91 && pockets < 80.86) return 9;
        else if(pockets >= 80.86 && pockets <84.20) return 10;
        else if(pockets >= 84.20) return 11;

        return 0;
    }

    /**
     * Level 10 covers only [89.61, 89.93), so 89.70 is level 10 and 89.93 is already 11.
     */
    private int getSpareLevel(double spare)
    {
        if (spare >= 11.58 && spare < 28.53) return 1;
        else if (spare >= 28.53 && spare < 47.92) return 2;
        else if (spare >= 47.92 && spare < 62.93) return 3;
        else if (spare >= 62.93 && spare < 72.48) return 4;
        else if (spare >= 72.48 && spare < 79.44) return 5;
        else if(spare >= 79.44 && spare < 83.61) return 6;
        else if(spare >=83.61 && spare <85.80) return 7;
        else if(spare >= 85.80 && spare < 88.07) return 8;
        else if(spare >= 88.07 && spare < 89.61) return 9;
        else if(spare >= 89.61 && spare <89.93) return 10;
        else if(spare >= 89.93) return 11;

        return 0;
    }

    /**
     * e.g. 5.94 gives 0, 5.95 gives 1, and 72.39 gives 11.
     */
    private int getStrikeLevel(double strike)
    {
        if (strike >= 5.95 && strike < 14.56) return 1;
        else if (strike >= 14.56 && strike < 21.56) return 2;
        else if (strike >= 21.56 && strike < 26.69) return 3;
        else if (strike >= 26.69 && strike < 32.74) return 4;
        else if (strike >= 32.74 && strike < 39.68) return 5;
        else if(strike >= 39.68 && strike < 48.20) return 6;
        else if(strike >=48.20 && strike <55.13) return 7;
        else if(strike >= 55.13 && strike < 60.70) return 8;
        else if(strike >= 60.70 && strike < 65.69) return 9;
        else if(strike >= 65.69 && strike <72.39) return 10;
        else if(strike >= 72.39) return 11;

        // Returning 0 makes setValues leave the whole strike row dark.
        return 0;
    }
}
