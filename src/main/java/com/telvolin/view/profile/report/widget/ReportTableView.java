/*
 * Shows seven bowling-style statistics (an average score and six percentages) as two-decimal
 * numbers, each beside a row of eleven cells shaded by the level the value reaches. setValues
 * formats each value through DeviceManager, maps it to a level from 0 to 11 with a fixed threshold
 * ladder, and restyles that statistic's cells: cells above the level are gray and normal weight,
 * the reached cell light green and bold, lower cells dark green and bold. adjustSize runs once
 * after the views are bound and sets first-column weights by screen width. setValues and
 * setHeaderText use the injected views, so they are meant to be called after injection.
 */
package com.telvolin.view.profile.report.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.ViewsById;
import org.androidannotations.annotations.res.DrawableRes;

/**
 * AndroidAnnotations generates a subclass that inflates item_report_table into this layout and
 * fills every annotated field; the fields stay null on an instance not created through that
 * generated class.
 */
@EViewGroup(R.layout.item_report_table)
public class ReportTableView extends LinearLayout {

    /**
     * Header label whose text is replaced by setHeaderText.
     */
    @ViewById
    TextView averageHeader;

    /**
     * Injected bean used here only to format numbers to two decimal places in the default locale.
     */
    @Bean
    DeviceManager deviceManager;

    /**
     * Order matters: setValues writes by index, so index 0 gets the average and indexes 1 to 6 get
     * clean, nine_or_better, spare, pockets, carry and strike; reordering these ids moves values
     * to the wrong labels.
     */
    @ViewsById({R.id.average, R.id.cleanAverage, R.id.nine_or_betterAverage, R.id.spareAverage, R.id.pocketsAverage,
            R.id.carryAverage, R.id.strikeAverage})
    List<TextView> averagesTexts;

    /**
     * Eleven average cells where index 0 is level 1 and index 10 is level 11. setBoldStyle and
     * setNormalStyle cast each cell to ViewGroup, so every cell must be a container.
     */
    @ViewsById({R.id.average1, R.id.average2, R.id.average3, R.id.average4, R.id.average5, R.id.average6, R.id.average7,
            R.id.average8, R.id.average9, R.id.average10, R.id.average11})
    List<View> averageViews;

    /**
     * Same eleven-cell layout as the average row, indexed by level minus one.
     */
    @ViewsById({R.id.clean1, R.id.clean2, R.id.clean3, R.id.clean4, R.id.clean5, R.id.clean6, R.id.clean7, R.id.clean8,
            R.id.clean9, R.id.clean10, R.id.clean11})
    List<View> cleanViews;

    /**
     * Eleven nine_or_better cells, indexed by level minus one.
     */
    @ViewsById({R.id.nine_or_better1, R.id.nine_or_better2, R.id.nine_or_better3, R.id.nine_or_better4,
            R.id.nine_or_better5, R.id.nine_or_better6, R.id.nine_or_better7, R.id.nine_or_better8, R.id.nine_or_better9,
            R.id.nine_or_better10, R.id.nine_or_better11})
    List<View> nine_or_betterViews;

    /**
     * Eleven spare cells; index 9 is reached only by the narrow 89.61 to 89.93 band of
     * getSpareLevel.
     */
    @ViewsById({R.id.spare1, R.id.spare2, R.id.spare3, R.id.spare4, R.id.spare5, R.id.spare6, R.id.spare7, R.id.spare8,
            R.id.spare9, R.id.spare10, R.id.spare11})
    List<View> spareViews;

    /**
     * Eleven pockets cells, indexed by level minus one.
     */
    @ViewsById({R.id.pockets1, R.id.pockets2, R.id.pockets3, R.id.pockets4, R.id.pockets5, R.id.pockets6, R.id.pockets7,
            R.id.pockets8, R.id.pockets9, R.id.pockets10, R.id.pockets11})
    List<View> pocketsViews;

    /**
     * Eleven carry cells, indexed by level minus one.
     */
    @ViewsById({R.id.carry1, R.id.carry2, R.id.carry3, R.id.carry4, R.id.carry5, R.id.carry6, R.id.carry7, R.id.carry8,
            R.id.carry9, R.id.carry10, R.id.carry11})
    List<View> carryViews;

    /**
     * Eleven strike cells, indexed by level minus one.
     */
    @ViewsById({R.id.strike1, R.id.strike2, R.id.strike3, R.id.strike4, R.id.strike5, R.id.strike6, R.id.strike7,
            R.id.strike8, R.id.strike9, R.id.strike10, R.id.strike11})
    List<View> strikeViews;

    /**
     * Fourteen containers whose weight adjustSize sets. It includes the same average1 to average11
     * cells as averageViews, here typed as LinearLayout, so those cells must be LinearLayouts.
     */
    @ViewsById( {R.id.averageFirstRow, R.id.blockAverage, R.id.averageTableHeader, R.id.average1, R.id.average2,
            R.id.average3, R.id.average4, R.id.average5, R.id.average6, R.id.average7, R.id.average8, R.id.average9,
            R.id.average10, R.id.average11})
    List<LinearLayout> firstColumnViews;

    /**
     * The three average backgrounds load the same drawable resources as the three shared ones
     * below, so the average row is colored like the other rows.
     */
    @DrawableRes(R.drawable.border_bkg_gray)
    Drawable averageDarkBackground;

    @DrawableRes(R.drawable.border_bkg_light_green)
    Drawable averageLightGreenBackground;

    @DrawableRes(R.drawable.border_bkg_dark_green)
    Drawable averageDarkGreenBackground;


    /**
     * Backgrounds shared by the six percentage rows; each Drawable field is set as the background
     * of several cells.
     */
    @DrawableRes(R.drawable.border_bkg_gray)
    Drawable darkBackground;

    @DrawableRes(R.drawable.border_bkg_light_green)
    Drawable lightGreenBackground;

    @DrawableRes(R.drawable.border_bkg_dark_green)
    Drawable darkGreenBackground;


    /**
     * Constructor used for XML inflation; the fields are filled afterwards by the generated
     * subclass, not here.
     */
    public ReportTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs once after the views are bound, before the first measure pass, so weights changed in
     * place take effect at the first layout without a requestLayout call.
     */
    @AfterViews
    public void adjustSize() {
        // Compared with whatever unit ScreenUtilities.getScreenWidth returns; widths strictly
        // below 1200 count as small.
        float limitToAdjustWidth = 1200;
        boolean isSmallScreen = ScreenUtilities.getScreenWidth(getContext()) <   limitToAdjustWidth;
        for (LinearLayout label : firstColumnViews) {
            // The params object is modified in place, and the cast requires each label's parent to
            // be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) label.getLayoutParams();
            if (isSmallScreen) {
                // For example, a width of 1080 gives weight 1.5 and 1440 gives 2, so the first
                // column takes a smaller share on narrow screens.
                params.weight = 1.5f;
            } else {
                params.weight = 2f;
            }
        }
    }

    /**
     * Despite the name, this takes a double and returns DeviceManager's two-place string for it.
     */
    protected String getFormattedValueFromString(double value) {
        return deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(value);
    }

    /**
     * Callers pass the seven raw values, which are written as text and then shaded into the seven
     * cell rows independently of each other.
     */
    public void setValues(double average, double clean, double nine_or_better, double spare, double pockets, double carry,
                          double strike) {
        // Each label is reset to normal weight before its text is set; the switch ties list index
        // to parameter, and the default branch is reached only if more than seven labels were
        // bound.
        for (int i = 0; i < averagesTexts.size(); i++) {
            averagesTexts.get(i).setTypeface(null, Typeface.NORMAL);
            switch (i) {
                case 0:
                    averagesTexts.get(i).setText(getFormattedValueFromString(average));
                    break;
                case 1:
                    averagesTexts.get(i).setText(getFormattedValueFromString(clean));
                    break;
                case 2:
                    averagesTexts.get(i).setText(getFormattedValueFromString(nine_or_better));
                    break;
                case 3:
                    averagesTexts.get(i).setText(getFormattedValueFromString(spare));
                    break;
                case 4:
                    averagesTexts.get(i).setText(getFormattedValueFromString(pockets));
                    break;
                case 5:
                    averagesTexts.get(i).setText(getFormattedValueFromString(carry));
                    break;
                case 6:
                    averagesTexts.get(i).setText(getFormattedValueFromString(strike));
                    break;
                default:
                    break;
            }
        }

        // Cells above the reached level are gray, the reached one light green, those below dark green
        int avgAverageLevel = getAverageLevel(average) - 1;
        // Subtracting one turns the level into a cell index: level 0 gives -1, so every cell is
        // gray. For example, an average of 172 is level 5, index 4: cells 5 to 10 go gray, cell 4
        // light green, cells 0 to 3 dark green. The descending loop order has no effect because
        // each cell is decided on its own.
        for (int i = averageViews.size() - 1; i >= 0; i--) {
            if (avgAverageLevel < i) {
                averageViews.get(i).setBackground(averageDarkBackground);
                setNormalStyle(averageViews.get(i));
            }
            else if (avgAverageLevel == i) {
                averageViews.get(i).setBackground(averageLightGreenBackground);
                setBoldStyle(averageViews.get(i));
            }
            else {
                averageViews.get(i).setBackground(averageDarkGreenBackground);
                setBoldStyle(averageViews.get(i));
            }
        }

        // For example, clean 80.0 falls in 75.75 to 82.97, giving level 5 and index 4.
        int avgCleanLevel = getCleanLevel(clean) - 1;
        for (int i = cleanViews.size() - 1; i >= 0; i--) {
            if (avgCleanLevel < i) {
                cleanViews.get(i).setBackground(darkBackground);
                setNormalStyle(cleanViews.get(i));
            }
            else if (avgCleanLevel == i) {
                cleanViews.get(i).setBackground(lightGreenBackground);
                setBoldStyle(cleanViews.get(i));
            }
            else {
                setBoldStyle(cleanViews.get(i));
                cleanViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // For example, nine_or_better 17.32 is below 17.33, giving level 0 and index -1, so the
        // whole row is gray and normal weight.
        int avgNine_or_betterLevel = getNineOrBetterLevel(nine_or_better) - 1;
        for (int i = nine_or_betterViews.size() - 1; i >= 0; i--) {
            if (avgNine_or_betterLevel < i) {
                setNormalStyle(nine_or_betterViews.get(i));
                nine_or_betterViews.get(i).setBackground(darkBackground);
            }
            else if (avgNine_or_betterLevel == i) {
                setBoldStyle(nine_or_betterViews.get(i));
                nine_or_betterViews.get(i).setBackground(lightGreenBackground);
            }
            else {
                setBoldStyle(nine_or_betterViews.get(i));
                nine_or_betterViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // For example, spare 89.93 reaches level 11, index 10: only the last cell is light green
        // and the other ten are dark green.
        int avgSpareLevel = getSpareLevel(spare) - 1;
        for (int i = spareViews.size() - 1; i >= 0; i--) {
            if (avgSpareLevel < i) {
                setNormalStyle(spareViews.get(i));
                spareViews.get(i).setBackground(darkBackground);
            }
            else if (avgSpareLevel == i) {
                setBoldStyle(spareViews.get(i));
                spareViews.get(i).setBackground(lightGreenBackground);
            }
            else {
                setBoldStyle(spareViews.get(i));
                spareViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // Pockets follows the same index rule as the rows above.
        int avgPocketsLevel = getPocketsLevel(pockets) - 1;
        for (int i = pocketsViews.size() - 1; i >= 0; i--) {
            if (avgPocketsLevel < i) {
                setNormalStyle(pocketsViews.get(i));
                pocketsViews.get(i).setBackground(darkBackground);
            }
            else if (avgPocketsLevel == i) {
                setBoldStyle(pocketsViews.get(i));
                pocketsViews.get(i).setBackground(lightGreenBackground);
            }
            else {
                setBoldStyle(pocketsViews.get(i));
                pocketsViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // For example, carry 53.08 is level 2, index 1: cell 0 dark green, cell 1 light green, the
        // rest gray.
        int avgCarryLevel = getCarryLevel(carry) - 1;
        for (int i = carryViews.size() - 1; i >= 0; i--) {
            if (avgCarryLevel < i) {
                setNormalStyle(carryViews.get(i));
                carryViews.get(i).setBackground(darkBackground);
            }
            else if (avgCarryLevel == i) {
                setBoldStyle(carryViews.get(i));
                carryViews.get(i).setBackground(lightGreenBackground);
            }
            else {
                setBoldStyle(carryViews.get(i));
                carryViews.get(i).setBackground(darkGreenBackground);
            }
        }

        // Last row; strike 72.39 or more gives index 10, the top cell.
        int avgStrikeLevel = getStrikeLevel(strike) - 1;
        for (int i = strikeViews.size() - 1; i >= 0; i--) {
            if (avgStrikeLevel < i) {
                setNormalStyle(strikeViews.get(i));
                strikeViews.get(i).setBackground(darkBackground);
            }
            else if (avgStrikeLevel == i) {
                setBoldStyle(strikeViews.get(i));
                strikeViews.get(i).setBackground(lightGreenBackground);
            }
            else {
                setBoldStyle(strikeViews.get(i));
                strikeViews.get(i).setBackground(darkGreenBackground);
            }
        }
    }

    /**
     * The cast is unconditional, so a cell that is not a ViewGroup throws ClassCastException. Only
     * direct TextView children change; deeper descendants keep their typeface.
     */
    public void setBoldStyle(View view) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
            View nextChild = ((ViewGroup) view).getChildAt(i);
            if (nextChild instanceof TextView) {
                ((TextView) nextChild).setTypeface(null, Typeface.BOLD);
            }
        }
    }

    /**
     * Mirror of setBoldStyle, used for cells above the reached level; the same cast and
     * direct-children rule apply.
     */
    public void setNormalStyle(View view) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
            View nextChild = ((ViewGroup) view).getChildAt(i);
            if (nextChild instanceof TextView) {
                ((TextView) nextChild).setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Replaces the header text only; the cell values and colors are untouched.
     */
    public void setHeaderText(String text) {
        averageHeader.setText(text);
    }

    /**
     * Ranges exclude their lower bound and include their upper one, the opposite of the percentage
     * ladders. For example, 100 is level 1 while 100.01 is level 2; 50 or less, including 0 and
     * negatives, falls through to 0.
     */
    private int getAverageLevel(double pinfall) {
        if (pinfall > 50 && pinfall <= 100)
            return 1;
        else if (pinfall > 100 && pinfall <= 130)
            return 2;
        else if (pinfall > 130 && pinfall <= 150)
            return 3;
        else if (pinfall > 150 && pinfall <= 165)
            return 4;
        else if (pinfall > 165 && pinfall <= 180)
            return 5;
        else if (pinfall > 180 && pinfall <= 195)
            return 6;
        else if (pinfall > 195 && pinfall <= 210)
            return 7;
        else if (pinfall > 210 && pinfall <= 220)
            return 8;
        else if (pinfall > 220 && pinfall <= 230)
            return 9;
        else if (pinfall > 230 && pinfall <= 240)
            return 10;
        else if (pinfall > 240)
            return 11;

        // Also reached for NaN, because every comparison with NaN is false.
        return 0;
    }

    /**
     * Percentage ranges include their lower bound and exclude their upper one, so 53.08 is level
     * 2. Anything below 41.75, including 0 and NaN, gives 0, and there is no upper cap, so 100 is
     * level 11.
     */
    private int getCarryLevel(double percentage) {
        if (percentage >= 41.75 && percentage < 53.08)
            return 1;
        else if (percentage >= 53.08 && percentage < 55.33)
            return 2;
        else if (percentage >= 55.33 && percentage < 57.76)
            return 3;
        else if (percentage >= 57.76 && percentage < 62.35)
            return 4;
        else if (percentage >= 62.35 && percentage < 66.77)
            return 5;
        else if (percentage >= 66.77 && percentage < 72.65)
            return 6;
        else if (percentage >= 72.65 && percentage < 75.55)
            return 7;
        else if (percentage >= 75.55 && percentage < 77.79)
            return 8;
        else if (percentage >= 77.79 && percentage < 81.01)
            return 9;
        else if (percentage >= 81.01 && percentage < 84.62)
            return 10;
        else if (percentage >= 84.62)
            return 11;

        return 0;
    }

    /**
     * Same lower-inclusive ladder; 16.2 gives 0, 16.21 gives 1, and 95.93 or more gives 11.
     */
    private int getCleanLevel(double percentage) {
        if (percentage >= 16.21 && percentage < 37.2)
            return 1;
        else if (percentage >= 37.2 && percentage < 54.95)
            return 2;
        else if (percentage >= 54.95 && percentage < 67.23)
            return 3;
        else if (percentage >= 67.23 && percentage < 75.75)
            return 4;
        else if (percentage >= 75.75 && percentage < 82.97)
            return 5;
        else if (percentage >= 82.97 && percentage < 87.57)
            return 6;
        else if (percentage >= 87.57 && percentage < 90.73)
            return 7;
        else if (percentage >= 90.73 && percentage < 92.88)
            return 8;
        else if (percentage >= 92.88 && percentage < 94.61)
            return 9;
        else if (percentage >= 94.61 && percentage < 95.93)
            return 10;
        else if (percentage >= 95.93)
            return 11;

        return 0;
    }

    /**
     * Same ladder shape; for example, 62.72 is level 5 because each lower bound is inclusive.
     */
    private int getNineOrBetterLevel(double percentage) {
        if (percentage >= 17.33 && percentage < 33.33)
            return 1;
        else if (percentage >= 33.33 && percentage < 46.92)
            return 2;
        else if (percentage >= 46.92 && percentage < 55.26)
            return 3;
        else if (percentage >= 55.26 && percentage < 62.72)
            return 4;
        else if (percentage >= 62.72 && percentage < 69.81)
            return 5;
        else if (percentage >= 69.81 && percentage < 75.12)
            return 6;
        else if (percentage >= 75.12 && percentage < 80.87)
            return 7;
        else if (percentage >= 80.87 && percentage < 84.52)
            return 8;
        else if (percentage >= 84.52 && percentage < 86.76)
            return 9;
        else if (percentage >= 86.76 && percentage < 89.71)
            return 10;
        else if (percentage >= 89.71)
            return 11;

        return 0;
    }

    /**
     * For example, 84.19 is level 10 and 84.2 is level 11.
     */
    private int getPocketsLevel(double percentage) {
        if (percentage >= 14.11 && percentage < 27.13)
            return 1;
        else if (percentage >= 27.13 && percentage < 38.77)

            return 2;
        else if (percentage >= 38.77 && percentage < 46.05)
            return 3;
        else if (percentage >= 46.05 && percentage < 52.38)
            return 4;
        else if (percentage >= 52.38 && percentage < 59.34)
            return 5;
        else if (percentage >= 59.34 && percentage < 66.26)
            return 6;
        else if (percentage >= 66.26 && percentage < 72.79)
            return 7;
        else if (percentage >= 72.79 && percentage < 77.91)
            return 8;
        else if (percentage >= 77.91 && percentage < 80.86)
            return 9;
        else if (percentage >= 80.86 && percentage < 84.2)
            return 10;
        else if (percentage >= 84.2)
            return 11;

        return 0;
    }

    /**
     * Level 10 covers only 89.61 up to 89.93; for example, 89.7 gives level 10 and 89.93 gives 11.
     */
    private int getSpareLevel(double percentage) {
        if (percentage >= 11.58 && percentage < 28.53)
            return 1;
        else if (percentage >= 28.53 && percentage < 47.92)
            return 2;
        else if (percentage >= 47.92 && percentage < 62.93)
            return 3;
        else if (percentage >= 62.93 && percentage < 72.48)
            return 4;
        else if (percentage >= 72.48 && percentage < 79.44)
            return 5;
        else if (percentage >= 79.44 && percentage < 83.61)
            return 6;
        else if (percentage >= 83.61 && percentage < 85.8)
            return 7;
        else if (percentage >= 85.8 && percentage < 88.07)
            return 8;
        else if (percentage >= 88.07 && percentage < 89.61)
            return 9;
        else if (percentage >= 89.61 && percentage < 89.93)
            return 10;
        else if (percentage >= 89.93)
            return 11;

        return 0;
    }

    /**
     * For example, 5.94 gives 0 and 5.95 gives 1; values of 72.39 or more give 11.
     */
    private int getStrikeLevel(double percentage) {
        if (percentage >= 5.95 && percentage < 14.56)
            return 1;
        else if (percentage >= 14.56 && percentage < 21.56)
            return 2;
        else if (percentage >= 21.56 && percentage < 26.69)
            return 3;
        else if (percentage >= 26.69 && percentage < 32.74)
            return 4;
        else if (percentage >= 32.74 && percentage < 39.68)
            return 5;
        else if (percentage >= 39.68 && percentage < 48.2)
            return 6;
        else if (percentage >= 48.2 && percentage < 55.13)
            return 7;
        else if (percentage >= 55.13 && percentage < 60.7)
            return 8;
        else if (percentage >= 60.7 && percentage < 65.69)
            return 9;
        else if (percentage >= 65.69 && percentage < 72.39)
            return 10;
        else if (percentage >= 72.39)
            return 11;

        // Reached for values below 5.95 and for NaN, leaving the whole strike row gray.
        return 0;
    }

}
