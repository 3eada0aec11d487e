/*
 * Extends ThrowsFramesView to show a compact set of throw rows. The constructor calls init_, which
 * installs this instance's own notifier as the current one while it resolves two colors into
 * inherited fields, calls initBackgrounds and registers this view as a listener. onFinishInflate
 * then inflates item_compact_throw_layout into this view once and fires that notifier, which calls
 * onViewChanged. onViewChanged looks up three row containers and eleven numbered groups of
 * children and assigns them to inherited fields as ordered lists. build is for code that creates
 * the view without a layout inflater, because in this class inflation and binding happen only
 * inside onFinishInflate.
 */
package com.telvolin.widgets.frame;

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
 * Because the class is final, nothing can override the binding below. HasViews supplies
 * internalFindViewById, which onViewChanged uses to search this view. OnViewChangedListener lets
 * the notifier call onViewChanged once the children exist.
 */
public final class ThrowsFramesView_ extends ThrowsFramesView implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate call and never cleared, so the layout is inflated and the
     * lists are bound at most once per instance. Any later call skips straight to
     * super.onFinishInflate, so the children are not added a second time.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Each instance owns one notifier, so listeners registered during this view's construction are
     * fired by this view's onFinishInflate and not by another view's.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    /**
     * super runs before init_, so the superclass constructor has finished before the colors are
     * read. The layout is not inflated here. The row and list fields stay unbound by this class
     * until onFinishInflate runs, either from the framework after XML inflation or from build.
     */
    public ThrowsFramesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Constructs the view and calls onFinishInflate at once, because a view made in code does not
     * pass through the XML inflater that would otherwise make that call. Without this call the
     * layout's children would never be added, and every field assigned in onViewChanged would be
     * left as the superclass set it. The declared return type is the superclass, so callers hold a
     * ThrowsFramesView.
     */
    public static ThrowsFramesView build(Context context, AttributeSet attrs) {
        ThrowsFramesView_ instance = new ThrowsFramesView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly under this view.
            // That is why the lookups in onViewChanged, which go through this view's findViewById,
            // can find them.
            inflate(getContext(), R.layout.item_compact_throw_layout, this);
            // Calls onViewChanged on each listener registered with this notifier, which includes
            // this view from init_, and passes this as the HasViews to search. It must come after
            // the inflate call, or every lookup would return null and every list would be empty.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs after the binding block, so the superclass implementation sees the row and list
        // fields already assigned. It also runs on repeated calls in which the guarded block is
        // skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier makes this instance's notifier the current one and returns the one that
        // was current before. registerOnViewChangedListener attaches to whichever notifier is
        // current at that moment. These two lines must therefore stay in this order, or this view
        // would register with the previous notifier and never be told of its own inflation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both colors are resolved through this view's context and stored in inherited int fields.
        // They are read once, at construction, not on each bind.
        colorLightest = ContextCompat.getColor(getContext(), R.color.colorLightest);
        colorDarkest = ContextCompat.getColor(getContext(), R.color.colorDarkest);
        // Called after both color fields hold their values and before any child from the layout
        // exists. At this point the row containers and lists have not yet been assigned by this
        // class.
        initBackgrounds();
        // Puts the earlier notifier back. Views constructed afterwards, including an enclosing
        // view still being built, then register with their own notifier rather than this one.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onAttachedToWindow() {
        // Adds nothing beyond the superclass behavior.
        super.onAttachedToWindow();
    }


    /**
     * Binds the inflated views and collects the existing ones of each numbered group into lists.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The three row containers are stored straight into fields rather than collected into
        // lists. A missing id leaves the matching field null, since a cast of null succeeds.
        throwsRowContainer = (ViewGroup) hasViews.internalFindViewById(R.id.throwsRowContainer);
        scoresRowContainer = (ViewGroup) hasViews.internalFindViewById(R.id.scoresRowContainer);
        columnNumberRowContainer = (ViewGroup) hasViews.internalFindViewById(R.id.columnNumberRowContainer);
        // The ten columnNumber ids yield plain Views for columnNumberContainers. TextViews with
        // the separate textNumber ids are looked up near the end under the capitalized
        // TextColumnNumber locals and go to a different field.
        ArrayList<View> columnNumberList = new ArrayList<View>();
        View textColumnNumber1 = hasViews.internalFindViewById(R.id.columnNumber1);
        View textColumnNumber2 = hasViews.internalFindViewById(R.id.columnNumber2);
        View textColumnNumber3 = hasViews.internalFindViewById(R.id.columnNumber3);
        View textColumnNumber4 = hasViews.internalFindViewById(R.id.columnNumber4);
        View textColumnNumber5 = hasViews.internalFindViewById(R.id.columnNumber5);
        View textColumnNumber6 = hasViews.internalFindViewById(R.id.columnNumber6);
        View textColumnNumber7 = hasViews.internalFindViewById(R.id.columnNumber7);
        View textColumnNumber8 = hasViews.internalFindViewById(R.id.columnNumber8);
        View textColumnNumber9 = hasViews.internalFindViewById(R.id.columnNumber9);
        View textColumnNumber10 = hasViews.internalFindViewById(R.id.columnNumber10);
        // Twelve ids each for throw, strike and points containers. When the layout defines all of
        // them, these three lists have twelve entries each and line up by index.
        ArrayList<View> throwContainersList = new ArrayList<View>();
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
        ArrayList<View> strikeContainersList = new ArrayList<View>();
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
        // Points containers use the same twelve numbers as the throw and strike containers. The
        // first and second value TextViews that follow are looked up by ids derived from these
        // container numbers.
        ArrayList<View> pointsContainersList = new ArrayList<View>();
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
        // All twelve numbers have a first-value TextView, so pointsFirstValues can reach twelve
        // entries, the same as pointsContainers.
        ArrayList<TextView> pointsFirstValuesList = new ArrayList<TextView>();
        TextView pointsFirstValue1 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer1_first);
        TextView pointsFirstValue2 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer2_first);
        TextView pointsFirstValue3 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer3_first);
        TextView pointsFirstValue4 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer4_first);
        TextView pointsFirstValue5 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer5_first);
        TextView pointsFirstValue6 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer6_first);
        TextView pointsFirstValue7 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer7_first);
        TextView pointsFirstValue8 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer8_first);
        TextView pointsFirstValue9 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer9_first);
        TextView pointsFirstValue10 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer10_first);
        TextView pointsFirstValue11 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer11_first);
        TextView pointsFirstValue12 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer12_first);
        // Only numbers one to nine have a second-value TextView. With every id present,
        // pointsSecondValues has nine entries while pointsContainers has twelve, so index 9 exists
        // in the latter but is out of range in the former.
        ArrayList<TextView> pointsSecondValuesList = new ArrayList<TextView>();
        TextView pointsSecondValue1 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer1_second);
        TextView pointsSecondValue2 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer2_second);
        TextView pointsSecondValue3 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer3_second);
        TextView pointsSecondValue4 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer4_second);
        TextView pointsSecondValue5 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer5_second);
        TextView pointsSecondValue6 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer6_second);
        TextView pointsSecondValue7 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer7_second);
        TextView pointsSecondValue8 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer8_second);
        TextView pointsSecondValue9 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer9_second);
        // Twelve spares containers are looked up but only nine spares value TextViews, mirroring
        // the points values. sparesValues holds at most nine entries while sparesContainers can
        // hold twelve.
        ArrayList<View> sparesContainersList = new ArrayList<View>();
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
        ArrayList<TextView> sparesValuesList = new ArrayList<TextView>();
        TextView sparesValue1 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer1_value);
        TextView sparesValue2 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer2_value);
        TextView sparesValue3 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer3_value);
        TextView sparesValue4 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer4_value);
        TextView sparesValue5 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer5_value);
        TextView sparesValue6 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer6_value);
        TextView sparesValue7 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer7_value);
        TextView sparesValue8 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer8_value);
        TextView sparesValue9 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer9_value);
        // Score containers and score texts use ten numbers, matching the ten columnNumber and ten
        // textNumber ids rather than the twelve used for throw, strike, points and spares
        // containers.
        ArrayList<View> scoreContainersList = new ArrayList<View>();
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
        ArrayList<TextView> scoreTextsList = new ArrayList<TextView>();
        TextView scoreText1 = (TextView) hasViews.internalFindViewById(R.id.scoreText1);
        TextView scoreText2 = (TextView) hasViews.internalFindViewById(R.id.scoreText2);
        TextView scoreText3 = (TextView) hasViews.internalFindViewById(R.id.scoreText3);
        TextView scoreText4 = (TextView) hasViews.internalFindViewById(R.id.scoreText4);
        TextView scoreText5 = (TextView) hasViews.internalFindViewById(R.id.scoreText5);
        TextView scoreText6 = (TextView) hasViews.internalFindViewById(R.id.scoreText6);
        TextView scoreText7 = (TextView) hasViews.internalFindViewById(R.id.scoreText7);
        TextView scoreText8 = (TextView) hasViews.internalFindViewById(R.id.scoreText8);
        TextView scoreText9 = (TextView) hasViews.internalFindViewById(R.id.scoreText9);
        TextView scoreText10 = (TextView) hasViews.internalFindViewById(R.id.scoreText10);
        ArrayList<TextView> textNumberList = new ArrayList<TextView>();
        TextView TextColumnNumber1 = (TextView) hasViews.internalFindViewById(R.id.textNumber1);
        TextView TextColumnNumber2 = (TextView) hasViews.internalFindViewById(R.id.textNumber2);
        TextView TextColumnNumber3 = (TextView) hasViews.internalFindViewById(R.id.textNumber3);
        TextView TextColumnNumber4 = (TextView) hasViews.internalFindViewById(R.id.textNumber4);
        TextView TextColumnNumber5 = (TextView) hasViews.internalFindViewById(R.id.textNumber5);
        TextView TextColumnNumber6 = (TextView) hasViews.internalFindViewById(R.id.textNumber6);
        TextView TextColumnNumber7 = (TextView) hasViews.internalFindViewById(R.id.textNumber7);
        TextView TextColumnNumber8 = (TextView) hasViews.internalFindViewById(R.id.textNumber8);
        TextView TextColumnNumber9 = (TextView) hasViews.internalFindViewById(R.id.textNumber9);
        TextView TextColumnNumber10 = (TextView) hasViews.internalFindViewById(R.id.textNumber10);
        
        // Each lookup is added only when found, so a missing id shortens its list and shifts later
        // entries down by one. For example, if columnNumber3 were absent, columnNumberContainers
        // would have nine entries and get(2) would hold columnNumber4. Within each list, order
        // follows the id number from 1 upward.
        if (textColumnNumber1 != null) {
            columnNumberList.add(textColumnNumber1);
        }
        if (textColumnNumber2 != null) {
            columnNumberList.add(textColumnNumber2);
        }
        if (textColumnNumber3 != null) {
            columnNumberList.add(textColumnNumber3);
        }
        if (textColumnNumber4 != null) {
            columnNumberList.add(textColumnNumber4);
        }
        if (textColumnNumber5 != null) {
            columnNumberList.add(textColumnNumber5);
        }
        if (textColumnNumber6 != null) {
            columnNumberList.add(textColumnNumber6);
        }
        if (textColumnNumber7 != null) {
            columnNumberList.add(textColumnNumber7);
        }
        if (textColumnNumber8 != null) {
            columnNumberList.add(textColumnNumber8);
        }
        if (textColumnNumber9 != null) {
            columnNumberList.add(textColumnNumber9);
        }
        if (textColumnNumber10 != null) {
            columnNumberList.add(textColumnNumber10);
        }
        // Same rule for throw containers. Index i holds throwContainer i+1 only while no
        // lower-numbered throw container is missing.
        if (throwContainer1 != null) {
            throwContainersList.add(throwContainer1);
        }
        if (throwContainer2 != null) {
            throwContainersList.add(throwContainer2);
        }
        if (throwContainer3 != null) {
            throwContainersList.add(throwContainer3);
        }
        if (throwContainer4 != null) {
            throwContainersList.add(throwContainer4);
        }
        if (throwContainer5 != null) {
            throwContainersList.add(throwContainer5);
        }
        if (throwContainer6 != null) {
            throwContainersList.add(throwContainer6);
        }
        if (throwContainer7 != null) {
            throwContainersList.add(throwContainer7);
        }
        if (throwContainer8 != null) {
            throwContainersList.add(throwContainer8);
        }
        if (throwContainer9 != null) {
            throwContainersList.add(throwContainer9);
        }
        if (throwContainer10 != null) {
            throwContainersList.add(throwContainer10);
        }
        if (throwContainer11 != null) {
            throwContainersList.add(throwContainer11);
        }
        if (throwContainer12 != null) {
            throwContainersList.add(throwContainer12);
        }
        // strikeContainers uses the same numbering as throwContainers. The two lists have equal
        // size only if the layout defines both ids for every number; a gap in one shifts only that
        // list.
        if (strikeContainer1 != null) {
            strikeContainersList.add(strikeContainer1);
        }
        if (strikeContainer2 != null) {
            strikeContainersList.add(strikeContainer2);
        }
        if (strikeContainer3 != null) {
            strikeContainersList.add(strikeContainer3);
        }
        if (strikeContainer4 != null) {
            strikeContainersList.add(strikeContainer4);
        }
        if (strikeContainer5 != null) {
            strikeContainersList.add(strikeContainer5);
        }
        if (strikeContainer6 != null) {
            strikeContainersList.add(strikeContainer6);
        }
        if (strikeContainer7 != null) {
            strikeContainersList.add(strikeContainer7);
        }
        if (strikeContainer8 != null) {
            strikeContainersList.add(strikeContainer8);
        }
        if (strikeContainer9 != null) {
            strikeContainersList.add(strikeContainer9);
        }
        if (strikeContainer10 != null) {
            strikeContainersList.add(strikeContainer10);
        }
        if (strikeContainer11 != null) {
            strikeContainersList.add(strikeContainer11);
        }
        if (strikeContainer12 != null) {
            strikeContainersList.add(strikeContainer12);
        }

        // With all twelve points containers present, pointsContainers.get(11) is
        // pointsContainer12. A single missing lower number makes the last index 10 instead.
        if (pointsContainer1 != null) {
            pointsContainersList.add(pointsContainer1);
        }
        if (pointsContainer2 != null) {
            pointsContainersList.add(pointsContainer2);
        }
        if (pointsContainer3 != null) {
            pointsContainersList.add(pointsContainer3);
        }
        if (pointsContainer4 != null) {
            pointsContainersList.add(pointsContainer4);
        }
        if (pointsContainer5 != null) {
            pointsContainersList.add(pointsContainer5);
        }
        if (pointsContainer6 != null) {
            pointsContainersList.add(pointsContainer6);
        }
        if (pointsContainer7 != null) {
            pointsContainersList.add(pointsContainer7);
        }
        if (pointsContainer8 != null) {
            pointsContainersList.add(pointsContainer8);
        }
        if (pointsContainer9 != null) {
            pointsContainersList.add(pointsContainer9);
        }
        if (pointsContainer10 != null) {
            pointsContainersList.add(pointsContainer10);
        }
        if (pointsContainer11 != null) {
            pointsContainersList.add(pointsContainer11);
        }
        if (pointsContainer12 != null) {
            pointsContainersList.add(pointsContainer12);
        }

        // pointsFirstValues pairs by index with pointsContainers only when neither group is
        // missing a lower-numbered id. A gap in one group shifts that list but not the other.
        if (pointsFirstValue1 != null) {
            pointsFirstValuesList.add(pointsFirstValue1);
        }
        if (pointsFirstValue2 != null) {
            pointsFirstValuesList.add(pointsFirstValue2);
        }
        if (pointsFirstValue3 != null) {
            pointsFirstValuesList.add(pointsFirstValue3);
        }
        if (pointsFirstValue4 != null) {
            pointsFirstValuesList.add(pointsFirstValue4);
        }
        if (pointsFirstValue5 != null) {
            pointsFirstValuesList.add(pointsFirstValue5);
        }
        if (pointsFirstValue6 != null) {
            pointsFirstValuesList.add(pointsFirstValue6);
        }
        if (pointsFirstValue7 != null) {
            pointsFirstValuesList.add(pointsFirstValue7);
        }
        if (pointsFirstValue8 != null) {
            pointsFirstValuesList.add(pointsFirstValue8);
        }
        if (pointsFirstValue9 != null) {
            pointsFirstValuesList.add(pointsFirstValue9);
        }
        if (pointsFirstValue10 != null) {
            pointsFirstValuesList.add(pointsFirstValue10);
        }
        if (pointsFirstValue11 != null) {
            pointsFirstValuesList.add(pointsFirstValue11);
        }
        if (pointsFirstValue12 != null) {
            pointsFirstValuesList.add(pointsFirstValue12);
        }

        // Stops at nine because only nine second-value ids are looked up. Code that walks
        // pointsContainers by index cannot use the same index here past 8.
        if (pointsSecondValue1 != null) {
            pointsSecondValuesList.add(pointsSecondValue1);
        }
        if (pointsSecondValue2 != null) {
            pointsSecondValuesList.add(pointsSecondValue2);
        }
        if (pointsSecondValue3 != null) {
            pointsSecondValuesList.add(pointsSecondValue3);
        }
        if (pointsSecondValue4 != null) {
            pointsSecondValuesList.add(pointsSecondValue4);
        }
        if (pointsSecondValue5 != null) {
            pointsSecondValuesList.add(pointsSecondValue5);
        }
        if (pointsSecondValue6 != null) {
            pointsSecondValuesList.add(pointsSecondValue6);
        }
        if (pointsSecondValue7 != null) {
            pointsSecondValuesList.add(pointsSecondValue7);
        }
        if (pointsSecondValue8 != null) {
            pointsSecondValuesList.add(pointsSecondValue8);
        }
        if (pointsSecondValue9 != null) {
            pointsSecondValuesList.add(pointsSecondValue9);
        }

        // sparesContainers can reach twelve entries and follows the same skip-on-null rule as the
        // other containers.
        if (sparesContainer1 != null) {
            sparesContainersList.add(sparesContainer1);
        }
        if (sparesContainer2 != null) {
            sparesContainersList.add(sparesContainer2);
        }
        if (sparesContainer3 != null) {
            sparesContainersList.add(sparesContainer3);
        }
        if (sparesContainer4 != null) {
            sparesContainersList.add(sparesContainer4);
        }
        if (sparesContainer5 != null) {
            sparesContainersList.add(sparesContainer5);
        }
        if (sparesContainer6 != null) {
            sparesContainersList.add(sparesContainer6);
        }
        if (sparesContainer7 != null) {
            sparesContainersList.add(sparesContainer7);
        }
        if (sparesContainer8 != null) {
            sparesContainersList.add(sparesContainer8);
        }
        if (sparesContainer9 != null) {
            sparesContainersList.add(sparesContainer9);
        }
        if (sparesContainer10 != null) {
            sparesContainersList.add(sparesContainer10);
        }
        if (sparesContainer11 != null) {
            sparesContainersList.add(sparesContainer11);
        }
        if (sparesContainer12 != null) {
            sparesContainersList.add(sparesContainer12);
        }

        // Capped at nine entries by the nine value ids, so index pairing with sparesContainers
        // holds only for the first nine and only without gaps.
        if (sparesValue1 != null) {
            sparesValuesList.add(sparesValue1);
        }
        if (sparesValue2 != null) {
            sparesValuesList.add(sparesValue2);
        }
        if (sparesValue3 != null) {
            sparesValuesList.add(sparesValue3);
        }
        if (sparesValue4 != null) {
            sparesValuesList.add(sparesValue4);
        }
        if (sparesValue5 != null) {
            sparesValuesList.add(sparesValue5);
        }
        if (sparesValue6 != null) {
            sparesValuesList.add(sparesValue6);
        }
        if (sparesValue7 != null) {
            sparesValuesList.add(sparesValue7);
        }
        if (sparesValue8 != null) {
            sparesValuesList.add(sparesValue8);
        }
        if (sparesValue9 != null) {
            sparesValuesList.add(sparesValue9);
        }
        // Up to ten score containers, ordered by number. The list is sized independently of the
        // twelve-entry container lists above.
        if (scoreContainer1 != null) {
            scoreContainersList.add(scoreContainer1);
        }
        if (scoreContainer2 != null) {
            scoreContainersList.add(scoreContainer2);
        }
        if (scoreContainer3 != null) {
            scoreContainersList.add(scoreContainer3);
        }
        if (scoreContainer4 != null) {
            scoreContainersList.add(scoreContainer4);
        }
        if (scoreContainer5 != null) {
            scoreContainersList.add(scoreContainer5);
        }
        if (scoreContainer6 != null) {
            scoreContainersList.add(scoreContainer6);
        }
        if (scoreContainer7 != null) {
            scoreContainersList.add(scoreContainer7);
        }
        if (scoreContainer8 != null) {
            scoreContainersList.add(scoreContainer8);
        }
        if (scoreContainer9 != null) {
            scoreContainersList.add(scoreContainer9);
        }
        if (scoreContainer10 != null) {
            scoreContainersList.add(scoreContainer10);
        }

        // scoreTexts pairs by index with scoreContainers when both have all ten ids. Each gap
        // shortens only its own list.
        if (scoreText1 != null) {
            scoreTextsList.add(scoreText1);
        }
        if (scoreText2 != null) {
            scoreTextsList.add(scoreText2);
        }
        if (scoreText3 != null) {
            scoreTextsList.add(scoreText3);
        }

        if (scoreText4 != null) {
            scoreTextsList.add(scoreText4);
        }
        if (scoreText5 != null) {
            scoreTextsList.add(scoreText5);
        }
        if (scoreText6 != null) {
            scoreTextsList.add(scoreText6);
        }
        if (scoreText7 != null) {
            scoreTextsList.add(scoreText7);
        }

        if (scoreText8 != null) {
            scoreTextsList.add(scoreText8);
        }
        if (scoreText9 != null) {
            scoreTextsList.add(scoreText9);
        }
        if (scoreText10 != null) {
            scoreTextsList.add(scoreText10);
        }
        // textNumberList collects TextViews from the textNumber ids. Like every other group, a
        // missing id is skipped rather than stored as null.
        if (TextColumnNumber1 != null) {
            textNumberList.add(TextColumnNumber1);
        }
        if (TextColumnNumber2 != null) {
            textNumberList.add(TextColumnNumber2);
        }
        if (TextColumnNumber3 != null) {
            textNumberList.add(TextColumnNumber3);
        }
        if (TextColumnNumber4 != null) {
            textNumberList.add(TextColumnNumber4);
        }

        if (TextColumnNumber5 != null) {
            textNumberList.add(TextColumnNumber5);
        }
        if (TextColumnNumber6 != null) {
            textNumberList.add(TextColumnNumber6);
        }
        if (TextColumnNumber7 != null) {
            textNumberList.add(TextColumnNumber7);
        }

        if (TextColumnNumber8 != null) {
            textNumberList.add(TextColumnNumber8);
        }
        if (TextColumnNumber9 != null) {
            textNumberList.add(TextColumnNumber9);
        }
        if (TextColumnNumber10 != null) {
            textNumberList.add(TextColumnNumber10);
        }
        // The fields are assigned only after every lookup and add has finished, so none of them
        // ever holds a half-filled list. Each call builds fresh lists, replacing whatever the
        // fields held before rather than appending to it.
        columnNumberContainers = columnNumberList;
        throwContainers = throwContainersList;
        strikeContainers = strikeContainersList;
        pointsContainers = pointsContainersList;
        pointsFirstValues = pointsFirstValuesList;
        pointsSecondValues = pointsSecondValuesList;
        sparesContainers = sparesContainersList;
        sparesValues = sparesValuesList;
        scoreContainers = scoreContainersList;
        scoreTexts = scoreTextsList;
        // textColumnNumber receives the textNumber TextViews, not the columnNumber Views, which
        // went to columnNumberContainers in the first of these assignments.
        textColumnNumber = textNumberList;
    }
}
