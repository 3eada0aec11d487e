/*
 * Inflates the item_report_table layout into this ReportTableView subclass. It then gathers the
 * child views into lists by row category, hands them to the superclass and calls adjustSize. The
 * constructor runs init_, which registers this view with its own OnViewChangedNotifier and loads
 * six border drawables into inherited fields. onFinishInflate inflates the layout once and fires
 * that notifier, which calls back into onViewChanged to look up the views. Views made in code go
 * through build, which calls onFinishInflate itself. Any ID absent from the layout is skipped, so
 * each list holds only the views that were found.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Implements HasViews so onViewChanged can find children through internalFindViewById, and
 * OnViewChangedListener so the notifier can call it back once the layout is in place.
 */
public final class ReportTableView_ extends ReportTableView implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated and the notifier fired at most once per
     * instance, however often onFinishInflate runs.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Notifier private to this instance; this view is registered on it in init_ and it is fired in
     * onFinishInflate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    /**
     * The layout content is not added here but later, in onFinishInflate, after the framework or
     * build calls it.
     */
    public ReportTableView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Creates the view from code and calls onFinishInflate straight away, since no inflater will
     * do it; the view is returned with its lists filled and adjustSize already run.
     */
    public static ReportTableView build(Context context, AttributeSet attrs) {
        ReportTableView_ instance_ = new ReportTableView_(context, attrs);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        // On a repeated call, inflation and notification are skipped, so the children are not
        // added a second time and the lists are not rebuilt.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's views as children of this view, which serves as their root.
            inflate(getContext(), R.layout.item_report_table, this);
            // Calls onViewChanged with this view, which now holds its children, so the lookups
            // there can find them.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass hook runs only after onViewChanged has filled the lists and called
        // adjustSize.
        super.onFinishInflate();
    }

    /**
     * Runs from the constructor, so the six drawables are loaded before onViewChanged and
     * adjustSize ever run.
     */
    private void init_() {
        // Makes this instance's notifier the current one for the static registration below, and
        // keeps the previous notifier so it can be put back at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        // Registers this view on the notifier installed just above, not on whichever one was
        // current before.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loads the dark green, light green and gray border backgrounds from the view's context
        // into inherited fields.
        darkGreenBackground = ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_dark_green);
        lightGreenBackground = ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_light_green);
        darkBackground = ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_gray);
        // The three average* fields load the same three drawable resources as the fields above, in
        // the same order.
        averageDarkGreenBackground = ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_dark_green);
        averageLightGreenBackground = ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_light_green);
        averageDarkBackground = ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_gray);
        // Puts back the notifier that was current before, so later registrations go to it and not
        // to this view's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lets onViewChanged find children through the HasViews interface. The cast is unchecked, so a
     * wrong target type fails only where the caller assigns the result.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Looks up every view ID of the table and gathers the found views into nine lists in a fixed
     * order. It then assigns those lists to inherited fields and calls adjustSize. The lists are
     * filled in locals and stored only at the end, so the fields never hold a part-built list.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The header is stored directly rather than through a null check, so the field is null if
        // the layout lacks this ID.
        averageHeader = (TextView) hasViews.internalFindViewById(R.id.averageHeader);
        // Seven average texts, added below in the order total, clean, nine_or_better, spare,
        // pockets, carry, strike.
        ArrayList<TextView> averagesTexts_ = new ArrayList<TextView>();
        TextView average_ = (TextView) hasViews.internalFindViewById(R.id.average);
        TextView cleanAverage_ = (TextView) hasViews.internalFindViewById(R.id.cleanAverage);
        TextView nine_or_betterAverage_ = (TextView) hasViews.internalFindViewById(R.id.nine_or_betterAverage);
        TextView spareAverage_ = (TextView) hasViews.internalFindViewById(R.id.spareAverage);
        TextView pocketsAverage_ = (TextView) hasViews.internalFindViewById(R.id.pocketsAverage);
        TextView carryAverage_ = (TextView) hasViews.internalFindViewById(R.id.carryAverage);
        TextView strikeAverage_ = (TextView) hasViews.internalFindViewById(R.id.strikeAverage);
        // Each category has eleven cells with IDs numbered 1 to 11, which are looked up here and
        // added below in that order.
        ArrayList<View> cleanViews_ = new ArrayList<View>();
        View clean1 = hasViews.internalFindViewById(R.id.clean1);
        View clean2 = hasViews.internalFindViewById(R.id.clean2);
        View clean3 = hasViews.internalFindViewById(R.id.clean3);
        View clean4 = hasViews.internalFindViewById(R.id.clean4);
        View clean5 = hasViews.internalFindViewById(R.id.clean5);
        View clean6 = hasViews.internalFindViewById(R.id.clean6);
        View clean7 = hasViews.internalFindViewById(R.id.clean7);
        View clean8 = hasViews.internalFindViewById(R.id.clean8);
        View clean9 = hasViews.internalFindViewById(R.id.clean9);
        View clean10 = hasViews.internalFindViewById(R.id.clean10);
        View clean11 = hasViews.internalFindViewById(R.id.clean11);
        ArrayList<View> averageViews_ = new ArrayList<View>();
        View average1 = hasViews.internalFindViewById(R.id.average1);
        View average2 = hasViews.internalFindViewById(R.id.average2);
        View average3 = hasViews.internalFindViewById(R.id.average3);
        View average4 = hasViews.internalFindViewById(R.id.average4);
        View average5 = hasViews.internalFindViewById(R.id.average5);
        View average6 = hasViews.internalFindViewById(R.id.average6);
        View average7 = hasViews.internalFindViewById(R.id.average7);
        View average8 = hasViews.internalFindViewById(R.id.average8);
        View average9 = hasViews.internalFindViewById(R.id.average9);
        View average10 = hasViews.internalFindViewById(R.id.average10);
        View average11 = hasViews.internalFindViewById(R.id.average11);
        // Collects LinearLayouts for the first column: the eleven average cells, followed by the
        // first row, the block and the header.
        ArrayList<LinearLayout> firstColumnViews_ = new ArrayList<LinearLayout>();
        LinearLayout averageFirstRow_ = (LinearLayout) hasViews.internalFindViewById(R.id.averageFirstRow);
        LinearLayout blockAverage_ = (LinearLayout) hasViews.internalFindViewById(R.id.blockAverage);
        LinearLayout averageTableHeader_ = (LinearLayout) hasViews.internalFindViewById(R.id.averageTableHeader);
        ArrayList<View> nine_or_betterViews_ = new ArrayList<View>();
        View nine_or_better1 = hasViews.internalFindViewById(R.id.nine_or_better1);
        View nine_or_better2 = hasViews.internalFindViewById(R.id.nine_or_better2);
        View nine_or_better3 = hasViews.internalFindViewById(R.id.nine_or_better3);
        View nine_or_better4 = hasViews.internalFindViewById(R.id.nine_or_better4);
        View nine_or_better5 = hasViews.internalFindViewById(R.id.nine_or_better5);
        View nine_or_better6 = hasViews.internalFindViewById(R.id.nine_or_better6);
        View nine_or_better7 = hasViews.internalFindViewById(R.id.nine_or_better7);
        View nine_or_better8 = hasViews.internalFindViewById(R.id.nine_or_better8);
        View nine_or_better9 = hasViews.internalFindViewById(R.id.nine_or_better9);
        View nine_or_better10 = hasViews.internalFindViewById(R.id.nine_or_better10);
        View nine_or_better11 = hasViews.internalFindViewById(R.id.nine_or_better11);
        ArrayList<View> spareViews_ = new ArrayList<View>();
        View spare1 = hasViews.internalFindViewById(R.id.spare1);
        View spare2 = hasViews.internalFindViewById(R.id.spare2);
        View spare3 = hasViews.internalFindViewById(R.id.spare3);
        View spare4 = hasViews.internalFindViewById(R.id.spare4);
        View spare5 = hasViews.internalFindViewById(R.id.spare5);
        View spare6 = hasViews.internalFindViewById(R.id.spare6);
        View spare7 = hasViews.internalFindViewById(R.id.spare7);
        View spare8 = hasViews.internalFindViewById(R.id.spare8);
        View spare9 = hasViews.internalFindViewById(R.id.spare9);
        View spare10 = hasViews.internalFindViewById(R.id.spare10);
        View spare11 = hasViews.internalFindViewById(R.id.spare11);
        ArrayList<View> pocketsViews_ = new ArrayList<View>();
        View pockets1 = hasViews.internalFindViewById(R.id.pockets1);
        View pockets2 = hasViews.internalFindViewById(R.id.pockets2);
        View pockets3 = hasViews.internalFindViewById(R.id.pockets3);
        View pockets4 = hasViews.internalFindViewById(R.id.pockets4);
        View pockets5 = hasViews.internalFindViewById(R.id.pockets5);
        View pockets6 = hasViews.internalFindViewById(R.id.pockets6);
        View pockets7 = hasViews.internalFindViewById(R.id.pockets7);
        View pockets8 = hasViews.internalFindViewById(R.id.pockets8);
        View pockets9 = hasViews.internalFindViewById(R.id.pockets9);
        View pockets10 = hasViews.internalFindViewById(R.id.pockets10);
        View pockets11 = hasViews.internalFindViewById(R.id.pockets11);
        ArrayList<View> carryViews_ = new ArrayList<View>();
        View carry1 = hasViews.internalFindViewById(R.id.carry1);
        View carry2 = hasViews.internalFindViewById(R.id.carry2);
        View carry3 = hasViews.internalFindViewById(R.id.carry3);
        View carry4 = hasViews.internalFindViewById(R.id.carry4);
        View carry5 = hasViews.internalFindViewById(R.id.carry5);
        View carry6 = hasViews.internalFindViewById(R.id.carry6);
        View carry7 = hasViews.internalFindViewById(R.id.carry7);
        View carry8 = hasViews.internalFindViewById(R.id.carry8);
        View carry9 = hasViews.internalFindViewById(R.id.carry9);
        View carry10 = hasViews.internalFindViewById(R.id.carry10);
        View carry11 = hasViews.internalFindViewById(R.id.carry11);
        ArrayList<View> strikeViews_ = new ArrayList<View>();
        View strike1 = hasViews.internalFindViewById(R.id.strike1);
        View strike2 = hasViews.internalFindViewById(R.id.strike2);
        View strike3 = hasViews.internalFindViewById(R.id.strike3);
        View strike4 = hasViews.internalFindViewById(R.id.strike4);
        View strike5 = hasViews.internalFindViewById(R.id.strike5);
        View strike6 = hasViews.internalFindViewById(R.id.strike6);
        View strike7 = hasViews.internalFindViewById(R.id.strike7);
        View strike8 = hasViews.internalFindViewById(R.id.strike8);
        View strike9 = hasViews.internalFindViewById(R.id.strike9);
        View strike10 = hasViews.internalFindViewById(R.id.strike10);
        View strike11 = hasViews.internalFindViewById(R.id.strike11);
        // Each view is added only when found, so a missing ID shortens the list and shifts the
        // later indices: if cleanAverage is absent, nine_or_betterAverage sits at index 1 rather
        // than 2.
        if (average_ != null) {
            averagesTexts_.add(average_);
        }
        if (cleanAverage_ != null) {
            averagesTexts_.add(cleanAverage_);
        }
        if (nine_or_betterAverage_ != null) {
            averagesTexts_.add(nine_or_betterAverage_);
        }
        if (spareAverage_ != null) {
            averagesTexts_.add(spareAverage_);
        }
        if (pocketsAverage_ != null) {
            averagesTexts_.add(pocketsAverage_);
        }
        if (carryAverage_ != null) {
            averagesTexts_.add(carryAverage_);
        }
        if (strikeAverage_ != null) {
            averagesTexts_.add(strikeAverage_);
        }
        // When all eleven are found, clean1 is at index 0 and clean11 at index 10; the other cell
        // lists below follow the same numbering.
        if (clean1 != null) {
            cleanViews_.add(clean1);
        }
        if (clean2 != null) {
            cleanViews_.add(clean2);
        }
        if (clean3 != null) {
            cleanViews_.add(clean3);
        }
        if (clean4 != null) {
            cleanViews_.add(clean4);
        }
        if (clean5 != null) {
            cleanViews_.add(clean5);
        }
        if (clean6 != null) {
            cleanViews_.add(clean6);
        }
        if (clean7 != null) {
            cleanViews_.add(clean7);
        }
        if (clean8 != null) {
            cleanViews_.add(clean8);
        }
        if (clean9 != null) {
            cleanViews_.add(clean9);
        }
        if (clean10 != null) {
            cleanViews_.add(clean10);
        }
        if (clean11 != null) {
            cleanViews_.add(clean11);
        }
        // Each average cell goes into two lists. The cast requires these IDs to be LinearLayouts
        // in the layout, or a ClassCastException is thrown here.
        if (average1 != null) {
            averageViews_.add(average1);
            firstColumnViews_.add((LinearLayout) average1);
        }
        if (average2 != null) {
            averageViews_.add(average2);
            firstColumnViews_.add((LinearLayout) average2);
        }
        if (average3 != null) {
            averageViews_.add(average3);
            firstColumnViews_.add((LinearLayout) average3);
        }
        if (average4 != null) {
            averageViews_.add(average4);
            firstColumnViews_.add((LinearLayout) average4);
        }
        if (average5 != null) {
            averageViews_.add(average5);
            firstColumnViews_.add((LinearLayout) average5);
        }
        if (average6 != null) {
            averageViews_.add(average6);
            firstColumnViews_.add((LinearLayout) average6);
        }
        if (average7 != null) {
            averageViews_.add(average7);
            firstColumnViews_.add((LinearLayout) average7);
        }
        if (average8 != null) {
            averageViews_.add(average8);
            firstColumnViews_.add((LinearLayout) average8);
        }
        if (average9 != null) {
            averageViews_.add(average9);
            firstColumnViews_.add((LinearLayout) average9);
        }
        if (average10 != null) {
            averageViews_.add(average10);
            firstColumnViews_.add((LinearLayout) average10);
        }
        if (average11 != null) {
            averageViews_.add(average11);
            firstColumnViews_.add((LinearLayout) average11);
        }
        // These three are appended after the eleven cells, so when everything is found they sit at
        // indices 11, 12 and 13 of firstColumnViews.
        if (averageFirstRow_ != null) {
            firstColumnViews_.add(averageFirstRow_);
        }
        if (blockAverage_ != null) {
            firstColumnViews_.add(blockAverage_);
        }
        if (averageTableHeader_ != null) {
            firstColumnViews_.add(averageTableHeader_);
        }
        // The nine_or_better, spare, pockets, carry and strike lists are built the same way, from
        // ID 1 to 11 with missing ones skipped.
        if (nine_or_better1 != null) {
            nine_or_betterViews_.add(nine_or_better1);
        }
        if (nine_or_better2 != null) {
            nine_or_betterViews_.add(nine_or_better2);
        }
        if (nine_or_better3 != null) {
            nine_or_betterViews_.add(nine_or_better3);
        }
        if (nine_or_better4 != null) {
            nine_or_betterViews_.add(nine_or_better4);
        }
        if (nine_or_better5 != null) {
            nine_or_betterViews_.add(nine_or_better5);
        }
        if (nine_or_better6 != null) {
            nine_or_betterViews_.add(nine_or_better6);
        }
        if (nine_or_better7 != null) {
            nine_or_betterViews_.add(nine_or_better7);
        }
        if (nine_or_better8 != null) {
            nine_or_betterViews_.add(nine_or_better8);
        }
        if (nine_or_better9 != null) {
            nine_or_betterViews_.add(nine_or_better9);
        }
        if (nine_or_better10 != null) {
            nine_or_betterViews_.add(nine_or_better10);
        }
        if (nine_or_better11 != null) {
            nine_or_betterViews_.add(nine_or_better11);
        }
        if (spare1 != null) {
            spareViews_.add(spare1);
        }
        if (spare2 != null) {
            spareViews_.add(spare2);
        }
        if (spare3 != null) {
            spareViews_.add(spare3);
        }
        if (spare4 != null) {
            spareViews_.add(spare4);
        }
        if (spare5 != null) {
            spareViews_.add(spare5);
        }
        if (spare6 != null) {
            spareViews_.add(spare6);
        }
        if (spare7 != null) {
            spareViews_.add(spare7);
        }
        if (spare8 != null) {
            spareViews_.add(spare8);
        }
        if (spare9 != null) {
            spareViews_.add(spare9);
        }
        if (spare10 != null) {
            spareViews_.add(spare10);
        }
        if (spare11 != null) {
            spareViews_.add(spare11);
        }
        if (pockets1 != null) {
            pocketsViews_.add(pockets1);
        }
        if (pockets2 != null) {
            pocketsViews_.add(pockets2);
        }
        if (pockets3 != null) {
            pocketsViews_.add(pockets3);
        }
        if (pockets4 != null) {
            pocketsViews_.add(pockets4);
        }
        if (pockets5 != null) {
            pocketsViews_.add(pockets5);
        }
        if (pockets6 != null) {
            pocketsViews_.add(pockets6);
        }
        if (pockets7 != null) {
            pocketsViews_.add(pockets7);
        }
        if (pockets8 != null) {
            pocketsViews_.add(pockets8);
        }
        if (pockets9 != null) {
            pocketsViews_.add(pockets9);
        }
        if (pockets10 != null) {
            pocketsViews_.add(pockets10);
        }
        if (pockets11 != null) {
            pocketsViews_.add(pockets11);
        }
        if (carry1 != null) {
            carryViews_.add(carry1);
        }
        if (carry2 != null) {
            carryViews_.add(carry2);
        }
        if (carry3 != null) {
            carryViews_.add(carry3);
        }
        if (carry4 != null) {
            carryViews_.add(carry4);
        }
        if (carry5 != null) {
            carryViews_.add(carry5);
        }
        if (carry6 != null) {
            carryViews_.add(carry6);
        }
        if (carry7 != null) {
            carryViews_.add(carry7);
        }
        if (carry8 != null) {
            carryViews_.add(carry8);
        }
        if (carry9 != null) {
            carryViews_.add(carry9);
        }
        if (carry10 != null) {
            carryViews_.add(carry10);
        }
        if (carry11 != null) {
            carryViews_.add(carry11);
        }
        if (strike1 != null) {
            strikeViews_.add(strike1);
        }
        if (strike2 != null) {
            strikeViews_.add(strike2);
        }
        if (strike3 != null) {
            strikeViews_.add(strike3);
        }
        if (strike4 != null) {
            strikeViews_.add(strike4);
        }
        if (strike5 != null) {
            strikeViews_.add(strike5);
        }
        if (strike6 != null) {
            strikeViews_.add(strike6);
        }
        if (strike7 != null) {
            strikeViews_.add(strike7);
        }
        if (strike8 != null) {
            strikeViews_.add(strike8);
        }
        if (strike9 != null) {
            strikeViews_.add(strike9);
        }
        if (strike10 != null) {
            strikeViews_.add(strike10);
        }
        if (strike11 != null) {
            strikeViews_.add(strike11);
        }
        // Each call replaces the inherited lists with new ones, so a second notification rebuilds
        // them instead of appending to the old ones.
        this.averagesTexts = averagesTexts_;
        this.cleanViews = cleanViews_;
        this.averageViews = averageViews_;
        this.firstColumnViews = firstColumnViews_;
        this.nine_or_betterViews = nine_or_betterViews_;
        this.spareViews = spareViews_;
        this.pocketsViews = pocketsViews_;
        this.carryViews = carryViews_;
        this.strikeViews = strikeViews_;
        // Runs last, after every list and the header field have been assigned, so it sees the
        // complete set of views.
        adjustSize();
    }

}
