/*
 * Builds the compact throws frame view by inflating R.layout.item_compact_throw_layout into itself
 * and then wiring the inflated child views into fields of the ThrowsFramesView superclass. The
 * constructor runs init_, which registers this instance as a view-changed listener on its own
 * notifier, resolves two colors and calls initBackgrounds. The first onFinishInflate inflates the
 * layout and fires that notifier, which calls back onViewChanged with this view as the lookup
 * source. onViewChanged fills the single-row container fields and eleven ordered view lists, one
 * per id family, skipping any id the layout does not contain. The static build method runs the
 * same inflate step for views created in code rather than from XML.
 */
package com.telvolin.widgets.frame.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Final subclass that supplies ThrowsFramesView with its layout, colors and view references. It
 * implements HasViews so the notifier can look views up through it, and OnViewChangedListener so
 * it receives the callback that binds those views.
 */
public final class ThrowsFramesView_
    extends ThrowsFramesView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the inflate-and-notify step in onFinishInflate so it runs at most once per instance,
     * even if build and the framework both call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-instance notifier, so listeners registered during init_ belong to this view only. It is
     * fired once, right after the layout has been inflated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Used both by XML inflation, which passes the parsed attributes, and by build.
     */
    public ThrowsFramesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before any layout is inflated, so at this point the view has no children and
        // onViewChanged has not run yet.
        init_();
    }

    /**
     * Entry point for creating the view from code. A plain constructor call would leave the view
     * empty, because inflation happens in onFinishInflate and only the framework's XML inflater
     * calls that automatically.
     */
    public static ThrowsFramesView build(Context context, AttributeSet attrs) {
        ThrowsFramesView_ instance = new ThrowsFramesView_(context, attrs);
        // Calling onFinishInflate here inflates the layout and binds the view fields before the
        // instance is handed back. If the framework later calls it again, alreadyInflated_ turns
        // the second call into a pass-through to super.
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Inflates and binds the children on the first call, then always lets the superclass finish.
     * The binding therefore completes before super.onFinishInflate runs, so superclass code there
     * can read the fields set in onViewChanged.
     */
    @Override
    public void onFinishInflate() {
        // Without this check a repeated call would inflate a second copy of the layout into this
        // view and fire the notifier again, rebinding every field to the new duplicate children.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The flag is set before inflating. Inflating with this view as root attaches the
            // layout's views as its children, which findViewById can then locate.
            inflate(getContext(), R.layout.item_compact_throw_layout, this);
            // Fires the per-instance notifier, which calls onViewChanged(this) on the listener
            // that init_ registered. This must come after inflate, because before it every lookup
            // by id would return null.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, even when the guard skips inflation, so the superclass's finish
        // logic is never bypassed.
        super.onFinishInflate();
    }

    /**
     * Order matters: the static notifier slot is swapped to this instance's notifier, the listener
     * is registered, the fields are set up, and the previous notifier is put back.
     */
    private void init_() {
        // replaceNotifier installs onViewChangedNotifier_ as the process-wide current notifier and
        // returns the one it replaces. That returned notifier is restored at the end of init_, so
        // nested or following views keep their own notifiers.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration goes to whichever notifier is current, which is why it has to happen after
        // the swap. Done earlier, this view would be added to someone else's notifier and
        // onViewChanged would never run for its own inflation.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both colors are resolved from resources through the view's context before
        // initBackgrounds runs, so any read of colorLightest or colorDarkest inside it sees the
        // resolved values rather than their defaults.
        colorLightest = ContextCompat.getColor(getContext(), R.color.colorLightest);
        colorDarkest = ContextCompat.getColor(getContext(), R.color.colorDarkest);
        // Called while this instance's notifier is still current and before any child views exist,
        // so it must not rely on the fields that onViewChanged fills.
        initBackgrounds();
        // Restores the notifier saved at the start. Skipping this would leave this view's notifier
        // installed globally, and unrelated views registering later would be attached to it.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookup hook used by onViewChanged through the HasViews parameter. It searches this view's
     * own hierarchy.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the result takes whatever type the caller's variable declares.
        // If an id refers to a view of another class, the ClassCastException appears at the
        // caller's assignment, not here. An id absent from the layout yields null.
        return ((T) findViewById(id));
    }

    /**
     * Does nothing beyond the superclass's attach handling.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Binds every view the superclass uses, after the layout has been inflated. Lookups go through
     * hasViews, which here is this view. Each list is built in ascending id order and skips ids
     * that are not found. As a result, a list's size equals the number of ids found, and a list
     * index equals the id's suffix minus one only while no lower-numbered id is missing.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The three row containers are stored as looked up, with no null check, so a layout
        // without one of these ids leaves the field null.
        throwsRowContainer = hasViews.internalFindViewById(R.id.throwsRowContainer);
        scoresRowContainer = hasViews.internalFindViewById(R.id.scoresRowContainer);
        columnNumberRowContainer = hasViews.internalFindViewById(R.id.columnNumberRowContainer);

        // Column number containers, ids 1 to 10, giving up to 10 entries.
        final ArrayList<View> columnNumberList = new ArrayList<>();
        View columnNumber1 = hasViews.internalFindViewById(R.id.columnNumber1);
        View columnNumber2 = hasViews.internalFindViewById(R.id.columnNumber2);
        View columnNumber3 = hasViews.internalFindViewById(R.id.columnNumber3);
        View columnNumber4 = hasViews.internalFindViewById(R.id.columnNumber4);
        View columnNumber5 = hasViews.internalFindViewById(R.id.columnNumber5);
        View columnNumber6 = hasViews.internalFindViewById(R.id.columnNumber6);
        View columnNumber7 = hasViews.internalFindViewById(R.id.columnNumber7);
        View columnNumber8 = hasViews.internalFindViewById(R.id.columnNumber8);
        View columnNumber9 = hasViews.internalFindViewById(R.id.columnNumber9);
        View columnNumber10 = hasViews.internalFindViewById(R.id.columnNumber10);
        // Throw containers, ids 1 to 12, giving up to 12 entries.
        final ArrayList<View> throwContainerList = new ArrayList<>();
        View throwContainer1 = hasViews.internalFindViewById(R.id.throwContainer1);
        View throwContainer2 = hasViews.internalFindViewById(R.id.throwContainer2);
        View throwContainer3 = hasViews.internalFindViewById(R.id.throwContainer3);
        View throwContainer4 = hasViews.internalFindViewById(R.id.throwContainer4);
        View throwContainer5 = hasViews.internalFindViewById(R.id.throwContainer5);
        View throwContainer6 = hasViews.internalFindViewById(R.id.throwContainer6);
        View throwContainer7 = hasViews.internalFindViewById(R.id.throwContainer7);
        View throwContainer8 = hasViews.internalFindViewById(R.id.throwContainer8);
        View throwContainer9 = hasViews.internalFindViewById(R.id.throwContainer9);
        View throwContainer10 = hasViews.internalFindViewById(R.id.throwContainer10);
        View throwContainer11 = hasViews.internalFindViewById(R.id.throwContainer11);
        View throwContainer12 = hasViews.internalFindViewById(R.id.throwContainer12);
        // Strike containers, ids 1 to 12, matching the throw containers in count.
        final ArrayList<View> strikeContainerList = new ArrayList<>();
        View strikeContainer1 = hasViews.internalFindViewById(R.id.strikeContainer1);
        View strikeContainer2 = hasViews.internalFindViewById(R.id.strikeContainer2);
        View strikeContainer3 = hasViews.internalFindViewById(R.id.strikeContainer3);
        View strikeContainer4 = hasViews.internalFindViewById(R.id.strikeContainer4);
        View strikeContainer5 = hasViews.internalFindViewById(R.id.strikeContainer5);
        View strikeContainer6 = hasViews.internalFindViewById(R.id.strikeContainer6);
        View strikeContainer7 = hasViews.internalFindViewById(R.id.strikeContainer7);
        View strikeContainer8 = hasViews.internalFindViewById(R.id.strikeContainer8);
        View strikeContainer9 = hasViews.internalFindViewById(R.id.strikeContainer9);
        View strikeContainer10 = hasViews.internalFindViewById(R.id.strikeContainer10);
        View strikeContainer11 = hasViews.internalFindViewById(R.id.strikeContainer11);
        View strikeContainer12 = hasViews.internalFindViewById(R.id.strikeContainer12);
        // Points containers, ids 1 to 12.
        final ArrayList<View> pointsContainerList = new ArrayList<>();
        View pointsContainer1 = hasViews.internalFindViewById(R.id.pointsContainer1);
        View pointsContainer2 = hasViews.internalFindViewById(R.id.pointsContainer2);
        View pointsContainer3 = hasViews.internalFindViewById(R.id.pointsContainer3);
        View pointsContainer4 = hasViews.internalFindViewById(R.id.pointsContainer4);
        View pointsContainer5 = hasViews.internalFindViewById(R.id.pointsContainer5);
        View pointsContainer6 = hasViews.internalFindViewById(R.id.pointsContainer6);
        View pointsContainer7 = hasViews.internalFindViewById(R.id.pointsContainer7);
        View pointsContainer8 = hasViews.internalFindViewById(R.id.pointsContainer8);
        View pointsContainer9 = hasViews.internalFindViewById(R.id.pointsContainer9);
        View pointsContainer10 = hasViews.internalFindViewById(R.id.pointsContainer10);
        View pointsContainer11 = hasViews.internalFindViewById(R.id.pointsContainer11);
        View pointsContainer12 = hasViews.internalFindViewById(R.id.pointsContainer12);
        // First value text of each points container, looked up by the container id plus the _first
        // suffix, ids 1 to 12.
        final ArrayList<TextView> pointsFirstValueList = new ArrayList<>();
        TextView pointsFirstValue1 = hasViews.internalFindViewById(R.id.pointsContainer1_first);
        TextView pointsFirstValue2 = hasViews.internalFindViewById(R.id.pointsContainer2_first);
        TextView pointsFirstValue3 = hasViews.internalFindViewById(R.id.pointsContainer3_first);
        TextView pointsFirstValue4 = hasViews.internalFindViewById(R.id.pointsContainer4_first);
        TextView pointsFirstValue5 = hasViews.internalFindViewById(R.id.pointsContainer5_first);
        TextView pointsFirstValue6 = hasViews.internalFindViewById(R.id.pointsContainer6_first);
        TextView pointsFirstValue7 = hasViews.internalFindViewById(R.id.pointsContainer7_first);
        TextView pointsFirstValue8 = hasViews.internalFindViewById(R.id.pointsContainer8_first);
        TextView pointsFirstValue9 = hasViews.internalFindViewById(R.id.pointsContainer9_first);
        TextView pointsFirstValue10 = hasViews.internalFindViewById(R.id.pointsContainer10_first);
        TextView pointsFirstValue11 = hasViews.internalFindViewById(R.id.pointsContainer11_first);
        TextView pointsFirstValue12 = hasViews.internalFindViewById(R.id.pointsContainer12_first);
        // Second value texts exist only for points containers 1 to 9, so this list holds at most 9
        // entries. Its index lines up with pointsFirstValues only for those first nine.
        final ArrayList<TextView> pointsSecondValueList = new ArrayList<>();
        TextView pointsSecondValue1 = hasViews.internalFindViewById(R.id.pointsContainer1_second);
        TextView pointsSecondValue2 = hasViews.internalFindViewById(R.id.pointsContainer2_second);
        TextView pointsSecondValue3 = hasViews.internalFindViewById(R.id.pointsContainer3_second);
        TextView pointsSecondValue4 = hasViews.internalFindViewById(R.id.pointsContainer4_second);
        TextView pointsSecondValue5 = hasViews.internalFindViewById(R.id.pointsContainer5_second);
        TextView pointsSecondValue6 = hasViews.internalFindViewById(R.id.pointsContainer6_second);
        TextView pointsSecondValue7 = hasViews.internalFindViewById(R.id.pointsContainer7_second);
        TextView pointsSecondValue8 = hasViews.internalFindViewById(R.id.pointsContainer8_second);
        TextView pointsSecondValue9 = hasViews.internalFindViewById(R.id.pointsContainer9_second);
        // Spares containers, ids 1 to 12.
        final ArrayList<View> sparesContainerList = new ArrayList<>();
        View sparesContainer1 = hasViews.internalFindViewById(R.id.sparesContainer1);
        View sparesContainer2 = hasViews.internalFindViewById(R.id.sparesContainer2);
        View sparesContainer3 = hasViews.internalFindViewById(R.id.sparesContainer3);
        View sparesContainer4 = hasViews.internalFindViewById(R.id.sparesContainer4);
        View sparesContainer5 = hasViews.internalFindViewById(R.id.sparesContainer5);
        View sparesContainer6 = hasViews.internalFindViewById(R.id.sparesContainer6);
        View sparesContainer7 = hasViews.internalFindViewById(R.id.sparesContainer7);
        View sparesContainer8 = hasViews.internalFindViewById(R.id.sparesContainer8);
        View sparesContainer9 = hasViews.internalFindViewById(R.id.sparesContainer9);
        View sparesContainer10 = hasViews.internalFindViewById(R.id.sparesContainer10);
        View sparesContainer11 = hasViews.internalFindViewById(R.id.sparesContainer11);
        View sparesContainer12 = hasViews.internalFindViewById(R.id.sparesContainer12);
        // Spares value texts are looked up for containers 1 to 9 only. For example, sparesValues
        // holds at most 9 entries while sparesContainers can hold 12, so an index above 8 exists
        // in the container list alone.
        final ArrayList<TextView> sparesValueList = new ArrayList<>();
        TextView sparesValue1 = hasViews.internalFindViewById(R.id.sparesContainer1_value);
        TextView sparesValue2 = hasViews.internalFindViewById(R.id.sparesContainer2_value);
        TextView sparesValue3 = hasViews.internalFindViewById(R.id.sparesContainer3_value);
        TextView sparesValue4 = hasViews.internalFindViewById(R.id.sparesContainer4_value);
        TextView sparesValue5 = hasViews.internalFindViewById(R.id.sparesContainer5_value);
        TextView sparesValue6 = hasViews.internalFindViewById(R.id.sparesContainer6_value);
        TextView sparesValue7 = hasViews.internalFindViewById(R.id.sparesContainer7_value);
        TextView sparesValue8 = hasViews.internalFindViewById(R.id.sparesContainer8_value);
        TextView sparesValue9 = hasViews.internalFindViewById(R.id.sparesContainer9_value);
        // Score containers, ids 1 to 10, matching the column numbers in count.
        final ArrayList<View> scoreContainerList = new ArrayList<>();
        View scoreContainer1 = hasViews.internalFindViewById(R.id.scoreContainer1);
        View scoreContainer2 = hasViews.internalFindViewById(R.id.scoreContainer2);
        View scoreContainer3 = hasViews.internalFindViewById(R.id.scoreContainer3);
        View scoreContainer4 = hasViews.internalFindViewById(R.id.scoreContainer4);
        View scoreContainer5 = hasViews.internalFindViewById(R.id.scoreContainer5);
        View scoreContainer6 = hasViews.internalFindViewById(R.id.scoreContainer6);
        View scoreContainer7 = hasViews.internalFindViewById(R.id.scoreContainer7);
        View scoreContainer8 = hasViews.internalFindViewById(R.id.scoreContainer8);
        View scoreContainer9 = hasViews.internalFindViewById(R.id.scoreContainer9);
        View scoreContainer10 = hasViews.internalFindViewById(R.id.scoreContainer10);
        // Score texts, ids 1 to 10.
        final ArrayList<TextView> scoreTextList = new ArrayList<>();
        TextView scoreText1 = hasViews.internalFindViewById(R.id.scoreText1);
        TextView scoreText2 = hasViews.internalFindViewById(R.id.scoreText2);
        TextView scoreText3 = hasViews.internalFindViewById(R.id.scoreText3);
        TextView scoreText4 = hasViews.internalFindViewById(R.id.scoreText4);
        TextView scoreText5 = hasViews.internalFindViewById(R.id.scoreText5);
        TextView scoreText6 = hasViews.internalFindViewById(R.id.scoreText6);
        TextView scoreText7 = hasViews.internalFindViewById(R.id.scoreText7);
        TextView scoreText8 = hasViews.internalFindViewById(R.id.scoreText8);
        TextView scoreText9 = hasViews.internalFindViewById(R.id.scoreText9);
        TextView scoreText10 = hasViews.internalFindViewById(R.id.scoreText10);
        // Column number texts come from the textNumber ids 1 to 10 and are stored in the field
        // textColumnNumber.
        final ArrayList<TextView> textColumnNumberList = new ArrayList<>();
        TextView textColumnNumber1 = hasViews.internalFindViewById(R.id.textNumber1);
        TextView textColumnNumber2 = hasViews.internalFindViewById(R.id.textNumber2);
        TextView textColumnNumber3 = hasViews.internalFindViewById(R.id.textNumber3);
        TextView textColumnNumber4 = hasViews.internalFindViewById(R.id.textNumber4);
        TextView textColumnNumber5 = hasViews.internalFindViewById(R.id.textNumber5);
        TextView textColumnNumber6 = hasViews.internalFindViewById(R.id.textNumber6);
        TextView textColumnNumber7 = hasViews.internalFindViewById(R.id.textNumber7);
        TextView textColumnNumber8 = hasViews.internalFindViewById(R.id.textNumber8);
        TextView textColumnNumber9 = hasViews.internalFindViewById(R.id.textNumber9);
        TextView textColumnNumber10 = hasViews.internalFindViewById(R.id.textNumber10);


        // Null checks keep missing views out of the lists instead of storing null entries. For
        // example, if columnNumber3 were absent, columnNumber4 would land at index 2 and the list
        // would end at size 9.
        if (columnNumber1 != null) {
            columnNumberList.add(columnNumber1);
        }
        if (columnNumber2 != null) {
            columnNumberList.add(columnNumber2);
        }
        if (columnNumber3 != null) {
            columnNumberList.add(columnNumber3);
        }
        if (columnNumber4 != null) {
            columnNumberList.add(columnNumber4);
        }
        if (columnNumber5 != null) {
            columnNumberList.add(columnNumber5);
        }
        if (columnNumber6 != null) {
            columnNumberList.add(columnNumber6);
        }
        if (columnNumber7 != null) {
            columnNumberList.add(columnNumber7);
        }
        if (columnNumber8 != null) {
            columnNumberList.add(columnNumber8);
        }
        if (columnNumber9 != null) {
            columnNumberList.add(columnNumber9);
        }
        if (columnNumber10 != null) {
            columnNumberList.add(columnNumber10);
        }
        // Same rule for throw containers. The list's positions follow the id suffixes only while
        // every lower id was found.
        if (throwContainer1 != null) {
            throwContainerList.add(throwContainer1);
        }
        if (throwContainer2 != null) {
            throwContainerList.add(throwContainer2);
        }
        if (throwContainer3 != null) {
            throwContainerList.add(throwContainer3);
        }
        if (throwContainer4 != null) {
            throwContainerList.add(throwContainer4);
        }
        if (throwContainer5 != null) {
            throwContainerList.add(throwContainer5);
        }
        if (throwContainer6 != null) {
            throwContainerList.add(throwContainer6);
        }
        if (throwContainer7 != null) {
            throwContainerList.add(throwContainer7);
        }
        if (throwContainer8 != null) {
            throwContainerList.add(throwContainer8);
        }
        if (throwContainer9 != null) {
            throwContainerList.add(throwContainer9);
        }
        if (throwContainer10 != null) {
            throwContainerList.add(throwContainer10);
        }
        if (throwContainer11 != null) {
            throwContainerList.add(throwContainer11);
        }
        if (throwContainer12 != null) {
            throwContainerList.add(throwContainer12);
        }
        // Strike containers are filtered the same way. Code pairing strikeContainers with
        // throwContainers by index assumes both id families are fully present.
        if (strikeContainer1 != null) {
            strikeContainerList.add(strikeContainer1);
        }
        if (strikeContainer2 != null) {
            strikeContainerList.add(strikeContainer2);
        }
        if (strikeContainer3 != null) {
            strikeContainerList.add(strikeContainer3);
        }
        if (strikeContainer4 != null) {
            strikeContainerList.add(strikeContainer4);
        }
        if (strikeContainer5 != null) {
            strikeContainerList.add(strikeContainer5);
        }
        if (strikeContainer6 != null) {
            strikeContainerList.add(strikeContainer6);
        }
        if (strikeContainer7 != null) {
            strikeContainerList.add(strikeContainer7);
        }
        if (strikeContainer8 != null) {
            strikeContainerList.add(strikeContainer8);
        }
        if (strikeContainer9 != null) {
            strikeContainerList.add(strikeContainer9);
        }
        if (strikeContainer10 != null) {
            strikeContainerList.add(strikeContainer10);
        }
        if (strikeContainer11 != null) {
            strikeContainerList.add(strikeContainer11);
        }
        if (strikeContainer12 != null) {
            strikeContainerList.add(strikeContainer12);
        }
        // Points containers, filtered so that only found views are added, in ascending id order.
        if (pointsContainer1 != null) {
            pointsContainerList.add(pointsContainer1);
        }
        if (pointsContainer2 != null) {
            pointsContainerList.add(pointsContainer2);
        }
        if (pointsContainer3 != null) {
            pointsContainerList.add(pointsContainer3);
        }
        if (pointsContainer4 != null) {
            pointsContainerList.add(pointsContainer4);
        }
        if (pointsContainer5 != null) {
            pointsContainerList.add(pointsContainer5);
        }
        if (pointsContainer6 != null) {
            pointsContainerList.add(pointsContainer6);
        }
        if (pointsContainer7 != null) {
            pointsContainerList.add(pointsContainer7);
        }
        if (pointsContainer8 != null) {
            pointsContainerList.add(pointsContainer8);
        }
        if (pointsContainer9 != null) {
            pointsContainerList.add(pointsContainer9);
        }
        if (pointsContainer10 != null) {
            pointsContainerList.add(pointsContainer10);
        }
        if (pointsContainer11 != null) {
            pointsContainerList.add(pointsContainer11);
        }
        if (pointsContainer12 != null) {
            pointsContainerList.add(pointsContainer12);
        }
        // The first-value texts are filtered on their own, so a missing text view does not remove
        // its container from pointsContainers. The two lists can then differ in length and index.
        if (pointsFirstValue1 != null) {
            pointsFirstValueList.add(pointsFirstValue1);
        }
        if (pointsFirstValue2 != null) {
            pointsFirstValueList.add(pointsFirstValue2);
        }
        if (pointsFirstValue3 != null) {
            pointsFirstValueList.add(pointsFirstValue3);
        }
        if (pointsFirstValue4 != null) {
            pointsFirstValueList.add(pointsFirstValue4);
        }
        if (pointsFirstValue5 != null) {
            pointsFirstValueList.add(pointsFirstValue5);
        }
        if (pointsFirstValue6 != null) {
            pointsFirstValueList.add(pointsFirstValue6);
        }
        if (pointsFirstValue7 != null) {
            pointsFirstValueList.add(pointsFirstValue7);
        }
        if (pointsFirstValue8 != null) {
            pointsFirstValueList.add(pointsFirstValue8);
        }
        if (pointsFirstValue9 != null) {
            pointsFirstValueList.add(pointsFirstValue9);
        }
        if (pointsFirstValue10 != null) {
            pointsFirstValueList.add(pointsFirstValue10);
        }
        if (pointsFirstValue11 != null) {
            pointsFirstValueList.add(pointsFirstValue11);
        }
        if (pointsFirstValue12 != null) {
            pointsFirstValueList.add(pointsFirstValue12);
        }
        // Only nine second-value texts are checked, matching the nine looked up above.
        if (pointsSecondValue1 != null) {
            pointsSecondValueList.add(pointsSecondValue1);
        }
        if (pointsSecondValue2 != null) {
            pointsSecondValueList.add(pointsSecondValue2);
        }
        if (pointsSecondValue3 != null) {
            pointsSecondValueList.add(pointsSecondValue3);
        }
        if (pointsSecondValue4 != null) {
            pointsSecondValueList.add(pointsSecondValue4);
        }
        if (pointsSecondValue5 != null) {
            pointsSecondValueList.add(pointsSecondValue5);
        }
        if (pointsSecondValue6 != null) {
            pointsSecondValueList.add(pointsSecondValue6);
        }
        if (pointsSecondValue7 != null) {
            pointsSecondValueList.add(pointsSecondValue7);
        }
        if (pointsSecondValue8 != null) {
            pointsSecondValueList.add(pointsSecondValue8);
        }
        if (pointsSecondValue9 != null) {
            pointsSecondValueList.add(pointsSecondValue9);
        }
        // Spares containers, up to 12, filtered the same way.
        if (sparesContainer1 != null) {
            sparesContainerList.add(sparesContainer1);
        }
        if (sparesContainer2 != null) {
            sparesContainerList.add(sparesContainer2);
        }
        if (sparesContainer3 != null) {
            sparesContainerList.add(sparesContainer3);
        }
        if (sparesContainer4 != null) {
            sparesContainerList.add(sparesContainer4);
        }
        if (sparesContainer5 != null) {
            sparesContainerList.add(sparesContainer5);
        }
        if (sparesContainer6 != null) {
            sparesContainerList.add(sparesContainer6);
        }
        if (sparesContainer7 != null) {
            sparesContainerList.add(sparesContainer7);
        }
        if (sparesContainer8 != null) {
            sparesContainerList.add(sparesContainer8);
        }
        if (sparesContainer9 != null) {
            sparesContainerList.add(sparesContainer9);
        }
        if (sparesContainer10 != null) {
            sparesContainerList.add(sparesContainer10);
        }
        if (sparesContainer11 != null) {
            sparesContainerList.add(sparesContainer11);
        }
        if (sparesContainer12 != null) {
            sparesContainerList.add(sparesContainer12);
        }
        // Spares value texts, up to 9. These are filtered independently of sparesContainers.
        if (sparesValue1 != null) {
            sparesValueList.add(sparesValue1);
        }
        if (sparesValue2 != null) {
            sparesValueList.add(sparesValue2);
        }
        if (sparesValue3 != null) {
            sparesValueList.add(sparesValue3);
        }
        if (sparesValue4 != null) {
            sparesValueList.add(sparesValue4);
        }
        if (sparesValue5 != null) {
            sparesValueList.add(sparesValue5);
        }
        if (sparesValue6 != null) {
            sparesValueList.add(sparesValue6);
        }
        if (sparesValue7 != null) {
            sparesValueList.add(sparesValue7);
        }
        if (sparesValue8 != null) {
            sparesValueList.add(sparesValue8);
        }
        if (sparesValue9 != null) {
            sparesValueList.add(sparesValue9);
        }
        // Score containers, up to 10.
        if (scoreContainer1 != null) {
            scoreContainerList.add(scoreContainer1);
        }
        if (scoreContainer2 != null) {
            scoreContainerList.add(scoreContainer2);
        }
        if (scoreContainer3 != null) {
            scoreContainerList.add(scoreContainer3);
        }
        if (scoreContainer4 != null) {
            scoreContainerList.add(scoreContainer4);
        }
        if (scoreContainer5 != null) {
            scoreContainerList.add(scoreContainer5);
        }
        if (scoreContainer6 != null) {
            scoreContainerList.add(scoreContainer6);
        }
        if (scoreContainer7 != null) {
            scoreContainerList.add(scoreContainer7);
        }
        if (scoreContainer8 != null) {
            scoreContainerList.add(scoreContainer8);
        }
        if (scoreContainer9 != null) {
            scoreContainerList.add(scoreContainer9);
        }
        if (scoreContainer10 != null) {
            scoreContainerList.add(scoreContainer10);
        }
        // Score texts, up to 10, kept in their own list apart from the score containers.
        if (scoreText1 != null) {
            scoreTextList.add(scoreText1);
        }
        if (scoreText2 != null) {
            scoreTextList.add(scoreText2);
        }
        if (scoreText3 != null) {
            scoreTextList.add(scoreText3);
        }
        if (scoreText4 != null) {
            scoreTextList.add(scoreText4);
        }
        if (scoreText5 != null) {
            scoreTextList.add(scoreText5);
        }
        if (scoreText6 != null) {
            scoreTextList.add(scoreText6);
        }
        if (scoreText7 != null) {
            scoreTextList.add(scoreText7);
        }
        if (scoreText8 != null) {
            scoreTextList.add(scoreText8);
        }
        if (scoreText9 != null) {
            scoreTextList.add(scoreText9);
        }
        if (scoreText10 != null) {
            scoreTextList.add(scoreText10);
        }
        // Column number texts, up to 10, the last family to be collected.
        if (textColumnNumber1 != null) {
            textColumnNumberList.add(textColumnNumber1);
        }
        if (textColumnNumber2 != null) {
            textColumnNumberList.add(textColumnNumber2);
        }
        if (textColumnNumber3 != null) {
            textColumnNumberList.add(textColumnNumber3);
        }
        if (textColumnNumber4 != null) {
            textColumnNumberList.add(textColumnNumber4);
        }
        if (textColumnNumber5 != null) {
            textColumnNumberList.add(textColumnNumber5);
        }
        if (textColumnNumber6 != null) {
            textColumnNumberList.add(textColumnNumber6);
        }
        if (textColumnNumber7 != null) {
            textColumnNumberList.add(textColumnNumber7);
        }
        if (textColumnNumber8 != null) {
            textColumnNumberList.add(textColumnNumber8);
        }
        if (textColumnNumber9 != null) {
            textColumnNumberList.add(textColumnNumber9);
        }
        if (textColumnNumber10 != null) {
            textColumnNumberList.add(textColumnNumber10);
        }
        // The superclass fields are assigned only after every list is complete. Each call builds
        // fresh lists, so a repeated notification replaces the earlier lists rather than appending
        // to them.
        columnNumberContainers = columnNumberList;
        throwContainers = throwContainerList;
        strikeContainers = strikeContainerList;
        pointsContainers = pointsContainerList;
        pointsFirstValues = pointsFirstValueList;
        // pointsSecondValues may be shorter than pointsFirstValues, with at most 9 entries against
        // 12.
        pointsSecondValues = pointsSecondValueList;
        sparesContainers = sparesContainerList;
        // sparesValues holds at most 9 entries, while sparesContainers can hold 12.
        sparesValues = sparesValueList;
        scoreContainers = scoreContainerList;
        scoreTexts = scoreTextList;
        // textColumnNumber is the list of column number texts. It is separate from
        // columnNumberContainers, which holds their containers.
        textColumnNumber = textColumnNumberList;
    }

}
