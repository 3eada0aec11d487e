/*
 * Inflates the compact two-player row layout into this view once, then binds its child views into
 * fields inherited from CompactFramesView. Those fields are the scores, the names, the horizontal
 * scroll, the containers, and ordered lists of per-frame point, strike and indicator views for
 * each player. Construction registers the view as a listener on its own OnViewChangedNotifier and
 * reads colorLight. onFinishInflate then inflates and fires the notifier, which runs onViewChanged
 * to do the lookups before super.onFinishInflate runs. The static build methods call
 * onFinishInflate themselves, so a view made in code is bound the same way as one inflated from
 * XML, and the inflation flag stops a second call from inflating again.
 */
package com.telvolin.widgets.frame.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that supplies the view lookups for CompactFramesView, acting both as the HasViews
 * source and as the listener that consumes it, so in the path shown here onViewChanged receives
 * this same view.
 */
public final class CompactFramesView_ extends CompactFramesView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so the layout is inflated and bound at most once per
     * instance; without it a second call would add another copy of the layout's children and
     * rebind the fields to that copy.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Per-instance notifier that holds the listener registered in init_ and is fired from
     * onFinishInflate once the layout has been inflated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Used by build(Context); init_ runs after the superclass constructor, so colorLight and the
     * listener registration are in place before onFinishInflate can run.
     */
    public CompactFramesView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Two-argument form that LayoutInflater uses for views declared in XML and that build(Context,
     * AttributeSet) uses; it runs the same init_ sequence.
     */
    public CompactFramesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Registration goes through a static current notifier, so this swaps its own notifier in,
     * registers, and swaps the previous one back; skipping the restore would send listeners
     * registered afterwards by other views into this view's notifier.
     */
    private void init_() {
        // Keeps the notifier that was current before the swap so the last line of this method can
        // put it back.
        OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resolved once at construction, before any inflation, so the value is already set when
        // the binding and the parent's onFinishInflate run.
        colorLight = ContextCompat.getColor(getContext(), R.color.colorLight);
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    }

    /**
     * Unchecked cast: T is fixed by the caller's assignment, so a view of the wrong class fails
     * with ClassCastException at the call site, not here, and an id with no view gives null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Factory for code-created views: nothing calls onFinishInflate on a view made with new, so it
     * is called here, and the returned view already has its children and bound fields; the
     * declared return type is the parent class.
     */
    public static com.telvolin.widgets.frame.old.CompactFramesView build(Context context) {
        com.telvolin.widgets.frame.old.CompactFramesView_ view = new com.telvolin.widgets.frame.old.CompactFramesView_(context);
        view.onFinishInflate();
        return view;
    }

    /**
     * Same as build(Context), but passes the attributes through the two-argument constructor.
     */
    public static com.telvolin.widgets.frame.old.CompactFramesView build(Context context, AttributeSet attrs) {
        com.telvolin.widgets.frame.old.CompactFramesView_ view = new com.telvolin.widgets.frame.old.CompactFramesView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    /**
     * The first call inflates item_compact_layout into this view and notifies listeners, which
     * binds the fields; every call, first or not, then delegates to the parent, whose own finish
     * logic sees the fields already assigned.
     */
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this as the root attaches the layout's children to this view, which
            // is what lets findViewById in internalFindViewById reach them.
            inflate(getContext(), R.layout.item_compact_layout, this);
            // Runs onViewChanged(this) through the listener registered in init_; it must come
            // after inflate, since before it no child views exist and every lookup would return
            // null.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Only delegates to the parent; it adds no behavior.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Binds every child view by id. The single views come first: an id absent from the layout
     * leaves its field null, and a view of another class than the cast throws ClassCastException.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        player1Score = ((TextView) hasViews.internalFindViewById(R.id.player_score));
        player2Score = ((TextView) hasViews.internalFindViewById(R.id.player2_player_score));
        player_name = ((TextView) hasViews.internalFindViewById(R.id.player_name));
        player2_player_name = ((TextView) hasViews.internalFindViewById(R.id.player2_player_name));
        horizontalScroll = ((HorizontalScrollView) hasViews.internalFindViewById(R.id.horizontalScroll));
        // These are assigned without a cast, so the element type is inferred from the parent's
        // field declarations.
        compactGameContainer = hasViews.internalFindViewById(R.id.compactGameContainer);
        gradientContainerLeft = hasViews.internalFindViewById(R.id.gradientContainerLeft);
        gradientContainerRight = hasViews.internalFindViewById(R.id.gradientContainerRight);
        player1_data = hasViews.internalFindViewById(R.id.player1_data);
        player2_data = hasViews.internalFindViewById(R.id.player2_data);

        // Point slots per player: frames 1 to 9 each have a first and a second slot, and frame 10
        // adds an extra one, 21 views in all, appended further down in frame order. With every
        // view present, frame n's first slot sits at index 2(n-1) and its second at 2(n-1)+1, so
        // frame 4's second slot is index 7 and frame 10's extra slot is index 20.
        List<TextView> player1PointsList = new ArrayList<>();
        TextView player1PointsContainerFirst1 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer1_first));
        TextView player1PointsContainerSecond1 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer1_second));
        TextView player1PointsContainerFirst2 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer2_first));
        TextView player1PointsContainerSecond2 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer2_second));
        TextView player1PointsContainerFirst3 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer3_first));
        TextView player1PointsContainerSecond3 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer3_second));
        TextView player1PointsContainerFirst4 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer4_first));
        TextView player1PointsContainerSecond4 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer4_second));
        TextView player1PointsContainerFirst5 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer5_first));
        TextView player1PointsContainerSecond5 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer5_second));
        TextView player1PointsContainerFirst6 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer6_first));
        TextView player1PointsContainerSecond6 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer6_second));
        TextView player1PointsContainerFirst7 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer7_first));
        TextView player1PointsContainerSecond7 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer7_second));
        TextView player1PointsContainerFirst8 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer8_first));
        TextView player1PointsContainerSecond8 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer8_second));
        TextView player1PointsContainerFirst9 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer9_first));
        TextView player1PointsContainerSecond9 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer9_second));
        TextView player1PointsContainerFirst10 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_first));
        TextView player1PointsContainerSecond10 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_second));
        TextView player1PointsContainerExtra10 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_extra));

        // Strike views: one each for frames 1 to 9, then three for frame 10, 12 in all; with every
        // view present, frame 10's three sit at indices 9, 10 and 11.
        List<TextView> player1StrikeList = new ArrayList<>();
        TextView player1Strike1 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer1_strike));
        TextView player1Strike2 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer2_strike));
        TextView player1Strike3 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer3_strike));
        TextView player1Strike4 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer4_strike));
        TextView player1Strike5 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer5_strike));
        TextView player1Strike6 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer6_strike));
        TextView player1Strike7 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer7_strike));
        TextView player1Strike8 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer8_strike));
        TextView player1Strike9 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer9_strike));
        TextView player1Strike10 = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_strike));
        TextView player1Strike10Second = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_strike2));
        TextView player1Strike10Third = ((TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_strike3));

        // Twelve indicator views numbered 1 to 12 in their ids; with all present, id k lands at
        // list index k-1.
        List<View> player1IndicatorList = new ArrayList<>();
        View player1Indicator1 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator1);
        View player1Indicator2 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator2);
        View player1Indicator3 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator3);
        View player1Indicator4 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator4);
        View player1Indicator5 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator5);
        View player1Indicator6 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator6);
        View player1Indicator7 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator7);
        View player1Indicator8 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator8);
        View player1Indicator9 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator9);
        View player1Indicator10 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator10);
        View player1Indicator11 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator11);
        View player1Indicator12 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator12);

        // Player 2 uses the same id pattern with a player2_ prefix, so when all views exist its
        // three lists have the same sizes and index layout as player 1's.
        List<TextView> player2PointsList = new ArrayList<>();
        TextView player2PointsContainerFirst1 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer1_first));
        TextView player2PointsContainerSecond1 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer1_second));
        TextView player2PointsContainerFirst2 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer2_first));
        TextView player2PointsContainerSecond2 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer2_second));
        TextView player2PointsContainerFirst3 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer3_first));
        TextView player2PointsContainerSecond3 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer3_second));
        TextView player2PointsContainerFirst4 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer4_first));
        TextView player2PointsContainerSecond4 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer4_second));
        TextView player2PointsContainerFirst5 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer5_first));
        TextView player2PointsContainerSecond5 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer5_second));
        TextView player2PointsContainerFirst6 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer6_first));
        TextView player2PointsContainerSecond6 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer6_second));
        TextView player2PointsContainerFirst7 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer7_first));
        TextView player2PointsContainerSecond7 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer7_second));
        TextView player2PointsContainerFirst8 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer8_first));
        TextView player2PointsContainerSecond8 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer8_second));
        TextView player2PointsContainerFirst9 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer9_first));
        TextView player2PointsContainerSecond9 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer9_second));
        TextView player2PointsContainerFirst10 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_first));
        TextView player2PointsContainerSecond10 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_second));
        TextView player2PointsContainerExtra10 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_extra));

        List<TextView> player2StrikeList = new ArrayList<>();
        TextView player2Strike1 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer1_strike));
        TextView player2Strike2 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer2_strike));
        TextView player2Strike3 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer3_strike));
        TextView player2Strike4 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer4_strike));
        TextView player2Strike5 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer5_strike));
        TextView player2Strike6 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer6_strike));
        TextView player2Strike7 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer7_strike));
        TextView player2Strike8 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer8_strike));
        TextView player2Strike9 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer9_strike));
        TextView player2Strike10 = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_strike));
        TextView player2Strike10Second = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_strike2));
        TextView player2Strike10Third = ((TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_strike3));

        List<View> player2IndicatorList = new ArrayList<>();
        View player2Indicator1 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator1);
        View player2Indicator2 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator2);
        View player2Indicator3 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator3);
        View player2Indicator4 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator4);
        View player2Indicator5 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator5);
        View player2Indicator6 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator6);
        View player2Indicator7 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator7);
        View player2Indicator8 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator8);
        View player2Indicator9 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator9);
        View player2Indicator10 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator10);
        View player2Indicator11 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator11);
        View player2Indicator12 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator12);

        // Lookups are appended in a fixed order, and a null one is skipped rather than stored, so
        // a layout lacking a view yields a shorter list and moves each later view down one index.
        // For example, without frame 1's second slot, frame 2's first slot moves from index 2 to
        // index 1.
        if (player1PointsContainerFirst1 != null) {
            player1PointsList.add(player1PointsContainerFirst1);
        }
        if (player1PointsContainerSecond1 != null) {
            player1PointsList.add(player1PointsContainerSecond1);
        }
        if (player1PointsContainerFirst2 != null) {
            player1PointsList.add(player1PointsContainerFirst2);
        }
        if (player1PointsContainerSecond2 != null) {
            player1PointsList.add(player1PointsContainerSecond2);
        }
        if (player1PointsContainerFirst3 != null) {
            player1PointsList.add(player1PointsContainerFirst3);
        }
        if (player1PointsContainerSecond3 != null) {
            player1PointsList.add(player1PointsContainerSecond3);
        }
        if (player1PointsContainerFirst4 != null) {
            player1PointsList.add(player1PointsContainerFirst4);
        }
        if (player1PointsContainerSecond4 != null) {
            player1PointsList.add(player1PointsContainerSecond4);
        }
        if (player1PointsContainerFirst5 != null) {
            player1PointsList.add(player1PointsContainerFirst5);
        }
        if (player1PointsContainerSecond5 != null) {
            player1PointsList.add(player1PointsContainerSecond5);
        }
        if (player1PointsContainerFirst6 != null) {
            player1PointsList.add(player1PointsContainerFirst6);
        }
        if (player1PointsContainerSecond6 != null) {
            player1PointsList.add(player1PointsContainerSecond6);
        }
        if (player1PointsContainerFirst7 != null) {
            player1PointsList.add(player1PointsContainerFirst7);
        }
        if (player1PointsContainerSecond7 != null) {
            player1PointsList.add(player1PointsContainerSecond7);
        }
        if (player1PointsContainerFirst8 != null) {
            player1PointsList.add(player1PointsContainerFirst8);
        }
        if (player1PointsContainerSecond8 != null) {
            player1PointsList.add(player1PointsContainerSecond8);
        }
        if (player1PointsContainerFirst9 != null) {
            player1PointsList.add(player1PointsContainerFirst9);
        }
        if (player1PointsContainerSecond9 != null) {
            player1PointsList.add(player1PointsContainerSecond9);
        }
        if (player1PointsContainerFirst10 != null) {
            player1PointsList.add(player1PointsContainerFirst10);
        }
        if (player1PointsContainerSecond10 != null) {
            player1PointsList.add(player1PointsContainerSecond10);
        }
        // Frame 10's extra slot goes in last, after that frame's first and second slots.
        if (player1PointsContainerExtra10 != null) {
            player1PointsList.add(player1PointsContainerExtra10);
        }

        // Same skip-on-null rule: frames 1 to 10 in order, then frame 10's second and third strike
        // views.
        if (player1Strike1 != null) {
            player1StrikeList.add(player1Strike1);
        }
        if (player1Strike2 != null) {
            player1StrikeList.add(player1Strike2);
        }
        if (player1Strike3 != null) {
            player1StrikeList.add(player1Strike3);
        }
        if (player1Strike4 != null) {
            player1StrikeList.add(player1Strike4);
        }
        if (player1Strike5 != null) {
            player1StrikeList.add(player1Strike5);
        }
        if (player1Strike6 != null) {
            player1StrikeList.add(player1Strike6);
        }
        if (player1Strike7 != null) {
            player1StrikeList.add(player1Strike7);
        }
        if (player1Strike8 != null) {
            player1StrikeList.add(player1Strike8);
        }
        if (player1Strike9 != null) {
            player1StrikeList.add(player1Strike9);
        }
        if (player1Strike10 != null) {
            player1StrikeList.add(player1Strike10);
        }
        if (player1Strike10Second != null) {
            player1StrikeList.add(player1Strike10Second);
        }
        if (player1Strike10Third != null) {
            player1StrikeList.add(player1Strike10Third);
        }

        // Indicators follow the same rule, ids 1 through 12 in order.
        if (player1Indicator1 != null) {
            player1IndicatorList.add(player1Indicator1);
        }
        if (player1Indicator2 != null) {
            player1IndicatorList.add(player1Indicator2);
        }
        if (player1Indicator3 != null) {
            player1IndicatorList.add(player1Indicator3);
        }
        if (player1Indicator4 != null) {
            player1IndicatorList.add(player1Indicator4);
        }
        if (player1Indicator5 != null) {
            player1IndicatorList.add(player1Indicator5);
        }
        if (player1Indicator6 != null) {
            player1IndicatorList.add(player1Indicator6);
        }
        if (player1Indicator7 != null) {
            player1IndicatorList.add(player1Indicator7);
        }
        if (player1Indicator8 != null) {
            player1IndicatorList.add(player1Indicator8);
        }
        if (player1Indicator9 != null) {
            player1IndicatorList.add(player1Indicator9);
        }
        if (player1Indicator10 != null) {
            player1IndicatorList.add(player1Indicator10);
        }
        if (player1Indicator11 != null) {
            player1IndicatorList.add(player1Indicator11);
        }
        if (player1Indicator12 != null) {
            player1IndicatorList.add(player1Indicator12);
        }

        // Player 2's lists use the same order and null handling, so matching indices line up
        // between the players only when both sides of the layout contain the same views.
        if (player2PointsContainerFirst1 != null) {
            player2PointsList.add(player2PointsContainerFirst1);
        }
        if (player2PointsContainerSecond1 != null) {
            player2PointsList.add(player2PointsContainerSecond1);
        }
        if (player2PointsContainerFirst2 != null) {
            player2PointsList.add(player2PointsContainerFirst2);
        }
        if (player2PointsContainerSecond2 != null) {
            player2PointsList.add(player2PointsContainerSecond2);
        }
        if (player2PointsContainerFirst3 != null) {
            player2PointsList.add(player2PointsContainerFirst3);
        }
        if (player2PointsContainerSecond3 != null) {
            player2PointsList.add(player2PointsContainerSecond3);
        }
        if (player2PointsContainerFirst4 != null) {
            player2PointsList.add(player2PointsContainerFirst4);
        }
        if (player2PointsContainerSecond4 != null) {
            player2PointsList.add(player2PointsContainerSecond4);
        }
        if (player2PointsContainerFirst5 != null) {
            player2PointsList.add(player2PointsContainerFirst5);
        }
        if (player2PointsContainerSecond5 != null) {
            player2PointsList.add(player2PointsContainerSecond5);
        }
        if (player2PointsContainerFirst6 != null) {
            player2PointsList.add(player2PointsContainerFirst6);
        }
        if (player2PointsContainerSecond6 != null) {
            player2PointsList.add(player2PointsContainerSecond6);
        }
        if (player2PointsContainerFirst7 != null) {
            player2PointsList.add(player2PointsContainerFirst7);
        }
        if (player2PointsContainerSecond7 != null) {
            player2PointsList.add(player2PointsContainerSecond7);
        }
        if (player2PointsContainerFirst8 != null) {
            player2PointsList.add(player2PointsContainerFirst8);
        }
        if (player2PointsContainerSecond8 != null) {
            player2PointsList.add(player2PointsContainerSecond8);
        }
        if (player2PointsContainerFirst9 != null) {
            player2PointsList.add(player2PointsContainerFirst9);
        }
        if (player2PointsContainerSecond9 != null) {
            player2PointsList.add(player2PointsContainerSecond9);
        }
        if (player2PointsContainerFirst10 != null) {
            player2PointsList.add(player2PointsContainerFirst10);
        }
        if (player2PointsContainerSecond10 != null) {
            player2PointsList.add(player2PointsContainerSecond10);
        }
        if (player2PointsContainerExtra10 != null) {
            player2PointsList.add(player2PointsContainerExtra10);
        }

        if (player2Strike1 != null) {
            player2StrikeList.add(player2Strike1);
        }
        if (player2Strike2 != null) {
            player2StrikeList.add(player2Strike2);
        }
        if (player2Strike3 != null) {
            player2StrikeList.add(player2Strike3);
        }
        if (player2Strike4 != null) {
            player2StrikeList.add(player2Strike4);
        }
        if (player2Strike5 != null) {
            player2StrikeList.add(player2Strike5);
        }
        if (player2Strike6 != null) {
            player2StrikeList.add(player2Strike6);
        }
        if (player2Strike7 != null) {
            player2StrikeList.add(player2Strike7);
        }
        if (player2Strike8 != null) {
            player2StrikeList.add(player2Strike8);
        }
        if (player2Strike9 != null) {
            player2StrikeList.add(player2Strike9);
        }
        if (player2Strike10 != null) {
            player2StrikeList.add(player2Strike10);
        }
        if (player2Strike10Second != null) {
            player2StrikeList.add(player2Strike10Second);
        }
        if (player2Strike10Third != null) {
            player2StrikeList.add(player2Strike10Third);
        }

        if (player2Indicator1 != null) {
            player2IndicatorList.add(player2Indicator1);
        }
        if (player2Indicator2 != null) {
            player2IndicatorList.add(player2Indicator2);
        }
        if (player2Indicator3 != null) {
            player2IndicatorList.add(player2Indicator3);
        }
        if (player2Indicator4 != null) {
            player2IndicatorList.add(player2Indicator4);
        }
        if (player2Indicator5 != null) {
            player2IndicatorList.add(player2Indicator5);
        }
        if (player2Indicator6 != null) {
            player2IndicatorList.add(player2Indicator6);
        }
        if (player2Indicator7 != null) {
            player2IndicatorList.add(player2Indicator7);
        }
        if (player2Indicator8 != null) {
            player2IndicatorList.add(player2Indicator8);
        }
        if (player2Indicator9 != null) {
            player2IndicatorList.add(player2Indicator9);
        }
        if (player2Indicator10 != null) {
            player2IndicatorList.add(player2Indicator10);
        }
        if (player2Indicator11 != null) {
            player2IndicatorList.add(player2Indicator11);
        }
        if (player2Indicator12 != null) {
            player2IndicatorList.add(player2Indicator12);
        }

        // The lists reach the fields only once complete; each call builds fresh lists and replaces
        // what the fields held, so references to the earlier lists kept elsewhere still see the
        // old views.
        player1PointsContainers = player1PointsList;
        player1StrikeContainers = player1StrikeList;
        player1TimeToPlayIndicators = player1IndicatorList;

        // Player 2's fields are assigned the same way, after all three of its lists are filled.
        player2PointsContainers = player2PointsList;
        player2StrikeContainers = player2StrikeList;
        player2TimeToPlayIndicators = player2IndicatorList;

    }

}
