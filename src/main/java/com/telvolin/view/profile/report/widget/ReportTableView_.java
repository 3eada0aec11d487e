/*
 * Builds a report table view from the item_report_table layout on top of ReportTableView, then
 * fills the parent's fields with a device manager, six background drawables and ordered lists of
 * child views. Construction runs init_, which loads the dependency and drawables and registers
 * this object as a listener on its own OnViewChangedNotifier. onFinishInflate inflates the layout
 * into this view once, then fires that notifier, which calls back onViewChanged. That callback
 * looks up each child by id, keeps the non-null ones in fixed order, assigns the lists to
 * inherited fields and calls adjustSize. The nested DependenciesProvider_ is a lazily created,
 * replaceable static holder that supplies the DeviceManager.
 */
package com.telvolin.view.profile.report.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telvolin.R;
import com.telvolin.manager.DeviceManager_;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Implements HasViews so the notifier can hand this view to listeners for id lookups, and
 * OnViewChangedListener so this same view receives that callback and wires its own children.
 */
public final class ReportTableView_
    extends ReportTableView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against repeated onFinishInflate calls: without it a second call would add a second
     * copy of the layout's children and rebuild every list.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Each instance has its own notifier, so the listener registered in init_ is called only for
     * this view's inflation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * init_ runs after super because it reads getContext(), which the View constructor sets up.
     */
    public ReportTableView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Used when creating the view from code: no inflater will call onFinishInflate, so build calls
     * it itself to inflate the layout and fill the view lists before returning.
     */
    public static ReportTableView build(Context context, AttributeSet attrs) {
        ReportTableView_ instance = new ReportTableView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // On the first call only, the layout is inflated and listeners are notified; later calls
        // skip straight to super.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's views as children of this view, which
            // is why findViewById on this view can find them afterwards.
            inflate(getContext(), R.layout.item_report_table, this);
            // Must come after the inflate above, otherwise every lookup in onViewChanged would
            // return null and all lists would stay empty.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, including repeats that skip the block above.
        super.onFinishInflate();
    }

    /**
     * Order matters: the current notifier is swapped for this view's own before registering, and
     * the previous one is restored at the end, so the registration lands only in this view's
     * notifier.
     */
    private void init_() {
        // replaceNotifier returns whatever notifier was current before, which is kept so it can be
        // put back below.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Uses whichever provider is current at construction time; a provider set with
        // setInstance_ afterwards does not affect this view.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // Registers with the notifier installed above, so onViewChanged runs when onFinishInflate
        // fires onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The second argument is null here and is passed unchanged to DeviceManager_.getInstance_
        // through the provider.
        deviceManager = dependenciesProvider_.getDeviceManager(getContext(), null);
        darkGreenBackground = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_dark_green);
        lightGreenBackground = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_light_green);
        darkBackground = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_gray);
        // The three average* fields load the same three drawable resources as the three fields
        // above, each through its own getDrawable call.
        averageDarkGreenBackground = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_dark_green);
        averageLightGreenBackground = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_light_green);
        averageDarkBackground = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.border_bkg_gray);
        // Without this restore, views constructed later would register their listeners with this
        // view's notifier instead of their own.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookup entry point used by onViewChanged through HasViews; it searches this view's hierarchy
     * and returns null when no child has the id, and the unchecked generic result fails with a
     * ClassCastException only at the caller's cast or assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Only delegates to the parent class.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Called once through the notifier after inflation, with this view as hasViews. Any id missing
     * from the layout yields null and is left out of its list, so later entries move up: if clean3
     * is absent, clean4 sits at index 2 and cleanViews has 10 entries.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned directly without a null check, so it stays null when the layout lacks this id.
        averageHeader = (android.widget.TextView) hasViews.internalFindViewById(R.id.averageHeader);
        // Collects the seven summary text views in this order: average, clean, nine_or_better,
        // spare, pockets, carry, strike.
        ArrayList<android.widget.TextView> averagesTextList = new ArrayList<android.widget.TextView>();
        android.widget.TextView average = (android.widget.TextView) hasViews.internalFindViewById(R.id.average);
        android.widget.TextView cleanAverage = (android.widget.TextView) hasViews.internalFindViewById(R.id.cleanAverage);
        android.widget.TextView nine_or_betterAverage = (android.widget.TextView) hasViews.internalFindViewById(R.id.nine_or_betterAverage);
        android.widget.TextView spareAverage = (android.widget.TextView) hasViews.internalFindViewById(R.id.spareAverage);
        android.widget.TextView pocketsAverage = (android.widget.TextView) hasViews.internalFindViewById(R.id.pocketsAverage);
        android.widget.TextView carryAverage = (android.widget.TextView) hasViews.internalFindViewById(R.id.carryAverage);
        android.widget.TextView strikeAverage = (android.widget.TextView) hasViews.internalFindViewById(R.id.strikeAverage);
        ArrayList<View> cleanViewList = new ArrayList<View>();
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
        ArrayList<View> averageViewList = new ArrayList<View>();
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
        // Mixed list of LinearLayouts: the average1 to average11 views first, then
        // averageFirstRow, blockAverage and averageTableHeader; with all fourteen present,
        // averageTableHeader ends up at index 13.
        ArrayList<LinearLayout> firstColumnList = new ArrayList<>();
        LinearLayout averageFirstRow = (LinearLayout) hasViews.internalFindViewById(R.id.averageFirstRow);
        LinearLayout blockAverage = (LinearLayout) hasViews.internalFindViewById(R.id.blockAverage);
        LinearLayout averageTableHeader = (LinearLayout) hasViews.internalFindViewById(R.id.averageTableHeader);
        ArrayList<View> nine_or_betterViewList = new ArrayList<View>();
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
        ArrayList<View> spareViewList = new ArrayList<View>();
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
        ArrayList<View> pocketsViewList = new ArrayList<View>();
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
        ArrayList<View> carryViewList = new ArrayList<View>();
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
        ArrayList<View> strikeViewList = new ArrayList<View>();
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
        // With all seven present, average is index 0 and strikeAverage is index 6 in
        // averagesTexts.
        if (average!= null) {
            averagesTextList.add(average);
        }
        if (cleanAverage!= null) {
            averagesTextList.add(cleanAverage);
        }
        if (nine_or_betterAverage!= null) {
            averagesTextList.add(nine_or_betterAverage);
        }
        if (spareAverage!= null) {
            averagesTextList.add(spareAverage);
        }
        if (pocketsAverage!= null) {
            averagesTextList.add(pocketsAverage);
        }
        if (carryAverage!= null) {
            averagesTextList.add(carryAverage);
        }
        if (strikeAverage!= null) {
            averagesTextList.add(strikeAverage);
        }
        // Each clean, nine_or_better, spare, pockets, carry and strike group below follows the
        // same pattern: views 1 to 11 appended in numeric order, nulls skipped.
        if (clean1!= null) {
            cleanViewList.add(clean1);
        }
        if (clean2!= null) {
            cleanViewList.add(clean2);
        }
        if (clean3!= null) {
            cleanViewList.add(clean3);
        }
        if (clean4!= null) {
            cleanViewList.add(clean4);
        }
        if (clean5!= null) {
            cleanViewList.add(clean5);
        }
        if (clean6!= null) {
            cleanViewList.add(clean6);
        }
        if (clean7!= null) {
            cleanViewList.add(clean7);
        }
        if (clean8!= null) {
            cleanViewList.add(clean8);
        }
        if (clean9!= null) {
            cleanViewList.add(clean9);
        }
        if (clean10!= null) {
            cleanViewList.add(clean10);
        }
        if (clean11!= null) {
            cleanViewList.add(clean11);
        }
        // Each average view goes into two lists; the cast to LinearLayout throws a
        // ClassCastException if the view with this id is some other View type.
        if (average1!= null) {
            averageViewList.add(average1);
            firstColumnList.add((LinearLayout)average1);
        }
        if (average2!= null) {
            averageViewList.add(average2);
            firstColumnList.add((LinearLayout)average2);
        }
        if (average3!= null) {
            averageViewList.add(average3);
            firstColumnList.add((LinearLayout)average3);
        }
        if (average4!= null) {
            averageViewList.add(average4);
            firstColumnList.add((LinearLayout)average4);
        }
        if (average5!= null) {
            averageViewList.add(average5);
            firstColumnList.add((LinearLayout)average5);
        }
        if (average6!= null) {
            averageViewList.add(average6);
            firstColumnList.add((LinearLayout)average6);
        }
        if (average7!= null) {
            averageViewList.add(average7);
            firstColumnList.add((LinearLayout)average7);
        }
        if (average8!= null) {
            averageViewList.add(average8);
            firstColumnList.add((LinearLayout)average8);
        }
        if (average9!= null) {
            averageViewList.add(average9);
            firstColumnList.add((LinearLayout)average9);
        }
        if (average10!= null) {
            averageViewList.add(average10);
            firstColumnList.add((LinearLayout)average10);
        }
        if (average11!= null) {
            averageViewList.add(average11);
            firstColumnList.add((LinearLayout)average11);
        }
        // These three are appended only after all eleven average rows, so their indexes in
        // firstColumnViews depend on how many average rows were found.
        if (averageFirstRow!= null) {
            firstColumnList.add(averageFirstRow);
        }
        if (blockAverage!= null) {
            firstColumnList.add(blockAverage);
        }
        if (averageTableHeader!= null) {
            firstColumnList.add(averageTableHeader);
        }
        // Same numeric order and null skipping as the clean group.
        if (nine_or_better1!= null) {
            nine_or_betterViewList.add(nine_or_better1);
        }
        if (nine_or_better2!= null) {
            nine_or_betterViewList.add(nine_or_better2);
        }
        if (nine_or_better3!= null) {
            nine_or_betterViewList.add(nine_or_better3);
        }
        if (nine_or_better4!= null) {
            nine_or_betterViewList.add(nine_or_better4);
        }
        if (nine_or_better5!= null) {
            nine_or_betterViewList.add(nine_or_better5);
        }
        if (nine_or_better6!= null) {
            nine_or_betterViewList.add(nine_or_better6);
        }
        if (nine_or_better7!= null) {
            nine_or_betterViewList.add(nine_or_better7);
        }
        if (nine_or_better8!= null) {
            nine_or_betterViewList.add(nine_or_better8);
        }
        if (nine_or_better9!= null) {
            nine_or_betterViewList.add(nine_or_better9);
        }
        if (nine_or_better10!= null) {
            nine_or_betterViewList.add(nine_or_better10);
        }
        if (nine_or_better11!= null) {
            nine_or_betterViewList.add(nine_or_better11);
        }
        // Same numeric order and null skipping as the clean group.
        if (spare1!= null) {
            spareViewList.add(spare1);
        }
        if (spare2!= null) {
            spareViewList.add(spare2);
        }
        if (spare3!= null) {
            spareViewList.add(spare3);
        }
        if (spare4!= null) {
            spareViewList.add(spare4);
        }
        if (spare5!= null) {
            spareViewList.add(spare5);
        }
        if (spare6!= null) {
            spareViewList.add(spare6);
        }
        if (spare7!= null) {
            spareViewList.add(spare7);
        }
        if (spare8!= null) {
            spareViewList.add(spare8);
        }
        if (spare9!= null) {
            spareViewList.add(spare9);
        }
        if (spare10!= null) {
            spareViewList.add(spare10);
        }
        if (spare11!= null) {
            spareViewList.add(spare11);
        }
        // Same numeric order and null skipping as the clean group.
        if (pockets1!= null) {
            pocketsViewList.add(pockets1);
        }
        if (pockets2!= null) {
            pocketsViewList.add(pockets2);
        }
        if (pockets3!= null) {
            pocketsViewList.add(pockets3);
        }
        if (pockets4!= null) {
            pocketsViewList.add(pockets4);
        }
        if (pockets5!= null) {
            pocketsViewList.add(pockets5);
        }
        if (pockets6!= null) {
            pocketsViewList.add(pockets6);
        }
        if (pockets7!= null) {
            pocketsViewList.add(pockets7);
        }
        if (pockets8!= null) {
            pocketsViewList.add(pockets8);
        }
        if (pockets9!= null) {
            pocketsViewList.add(pockets9);
        }
        if (pockets10!= null) {
            pocketsViewList.add(pockets10);
        }
        if (pockets11!= null) {
            pocketsViewList.add(pockets11);
        }
        // Same numeric order and null skipping as the clean group.
        if (carry1!= null) {
            carryViewList.add(carry1);
        }
        if (carry2!= null) {
            carryViewList.add(carry2);
        }
        if (carry3!= null) {
            carryViewList.add(carry3);
        }
        if (carry4!= null) {
            carryViewList.add(carry4);
        }
        if (carry5!= null) {
            carryViewList.add(carry5);
        }
        if (carry6!= null) {
            carryViewList.add(carry6);
        }
        if (carry7!= null) {
            carryViewList.add(carry7);
        }
        if (carry8!= null) {
            carryViewList.add(carry8);
        }
        if (carry9!= null) {
            carryViewList.add(carry9);
        }
        if (carry10!= null) {
            carryViewList.add(carry10);
        }
        if (carry11!= null) {
            carryViewList.add(carry11);
        }
        // Same numeric order and null skipping as the clean group.
        if (strike1!= null) {
            strikeViewList.add(strike1);
        }
        if (strike2!= null) {
            strikeViewList.add(strike2);
        }
        if (strike3!= null) {
            strikeViewList.add(strike3);
        }
        if (strike4!= null) {
            strikeViewList.add(strike4);
        }
        if (strike5!= null) {
            strikeViewList.add(strike5);
        }
        if (strike6!= null) {
            strikeViewList.add(strike6);
        }
        if (strike7!= null) {
            strikeViewList.add(strike7);
        }
        if (strike8!= null) {
            strikeViewList.add(strike8);
        }
        if (strike9!= null) {
            strikeViewList.add(strike9);
        }
        if (strike10!= null) {
            strikeViewList.add(strike10);
        }
        if (strike11!= null) {
            strikeViewList.add(strike11);
        }
        // Fields are assigned only after every list is complete, and each call replaces them with
        // newly built lists rather than adding to the old ones.
        averagesTexts = averagesTextList;
        cleanViews = cleanViewList;
        averageViews = averageViewList;
        firstColumnViews = firstColumnList;
        nine_or_betterViews = nine_or_betterViewList;
        spareViews = spareViewList;
        pocketsViews = pocketsViewList;
        carryViews = carryViewList;
        strikeViews = strikeViewList;
        // Called last, after every list field above has been set.
        adjustSize();
    }

    /**
     * Static holder for the dependencies the view needs; one instance is shared by all
     * ReportTableView_ objects.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance_;

        /**
         * Creates the provider on the first call; after setInstance_(null) the next call creates a
         * fresh one.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        /**
         * Replaces the shared provider; only views constructed after this call use the new
         * instance.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance_ = dependenciesProvider;
        }

        /**
         * Forwards both arguments unchanged to DeviceManager_.getInstance_ and returns its result.
         */
        public com.telvolin.manager.DeviceManager getDeviceManager(android.content.Context context, Object arg) {
            return DeviceManager_.getInstance_(context, arg);
        }

    }

}
