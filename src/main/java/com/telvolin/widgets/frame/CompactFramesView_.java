/*
 * Binds a CompactFramesView to the compact layout by inflating that layout into the view itself
 * and then filling the parent's view fields and its six per-player lists from the inflated
 * children. Each constructor runs init_, which registers this object as the only listener on its
 * own OnViewChangedNotifier and reads a color. onFinishInflate later inflates the layout once and
 * fires that notifier, which calls back onViewChanged to look up every child by id. The build
 * factories call onFinishInflate themselves, for views created in code rather than from XML, and
 * the alreadyInflated_ flag stops the two paths from inflating and binding twice.
 */
package com.telvolin.widgets.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Implements HasViews so onViewChanged can look up children through internalFindViewById, and
 * OnViewChangedListener so this view's own notifier can call it back once the layout is in place.
 */
public final class CompactFramesView_
        extends CompactFramesView
        implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call so that a second call skips inflation, which would
     * otherwise add another copy of the layout's children and bind the fields to the new copy.
     */
    private boolean alreadyInflated_ = false;

    /**
     * One notifier per instance, and init_ registers only this view on it, so notifyViewChanged in
     * onFinishInflate reaches just this object's onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Registers the listener and reads the color but inflates nothing; the fields stay unset until
     * onFinishInflate runs, which build(context) does at once.
     */
    public CompactFramesView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Used by XML inflation, where LayoutInflater calls onFinishInflate after construction; that
     * call inflates the compact layout and binds the fields.
     */
    public CompactFramesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate right away so the returned view already holds its children and bound
     * fields; it is typed as the parent class so callers need not refer to this subclass.
     */
    public static CompactFramesView build(Context context, AttributeSet attrs) {
        CompactFramesView_ instance = new CompactFramesView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Same as the attribute overload but without attributes, so no XML attribute values reach the
     * parent constructor.
     */
    public static CompactFramesView build(Context context) {
        CompactFramesView_ instance = new CompactFramesView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Inflation and binding happen only on the first call, while super.onFinishInflate runs on
     * every call, after the fields are set, so any parent code there can already use them.
     */
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as root attaches the inflated views as children of this view, which is
            // what lets the findViewById calls in onViewChanged find them.
            inflate(getContext(), R.layout.item_compact_layout, this);
            // Must follow inflation: it triggers onViewChanged, whose lookups would all return
            // null if the layout were not yet attached.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * The library keeps one static current notifier; it is swapped for this instance's own while
     * registering, so the listener lands on onViewChangedNotifier_, and then the previous one is
     * restored, so any registration already in progress for an enclosing object is left untouched.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resolved through ContextCompat, which also works on older platform levels, and set
        // before any inflation, so colorLight is ready by the time onViewChanged and the parent's
        // code run.
        colorLight = ContextCompat.getColor(getContext(), R.color.colorLight);
        // Restoring must come last; skipping it would leave this view's notifier as the current
        // one and send later registrations by other objects to it.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Used by onViewChanged for every lookup; it searches this view's own hierarchy, so an id
     * absent from the inflated layout yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Only delegates to the parent; nothing in this view needs extra work when it is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Fills the parent's fields from the inflated layout. Single views are assigned directly and
     * stay null if their id is absent, whereas the six lists take only the lookups that returned a
     * view. Each list keeps the order its ids are added in, which runs frame by frame, so when
     * every id exists, index i is the i-th id listed below. For example, in a points list frame
     * 3's first slot sits at index 4, after the two slots each of frames 1 and 2.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // These casts throw ClassCastException if the layout uses a view type other than TextView
        // under these ids.
        player1Score = (TextView) hasViews.internalFindViewById(R.id.player_score);
        player2Score = (TextView) hasViews.internalFindViewById(R.id.player2_player_score);
        player_name = (TextView) hasViews.internalFindViewById(R.id.player_name);
        player2_player_name = (TextView) hasViews.internalFindViewById(R.id.player2_player_name);
        // HorizontalScrollView is cast explicitly; the next six lookups get their type inferred
        // from the parent fields' declared types, so a mismatch there also fails with
        // ClassCastException at assignment.
        horizontalScroll = (HorizontalScrollView) hasViews.internalFindViewById(R.id.horizontalScroll);
        compactGameContainer = hasViews.internalFindViewById(R.id.compactGameContainer);
        gradientContainerLeft = hasViews.internalFindViewById(R.id.gradientContainerLeft);
        gradientContainerRight = hasViews.internalFindViewById(R.id.gradientContainerRight);
        player1_data = hasViews.internalFindViewById(R.id.player1_data);
        player2_data = hasViews.internalFindViewById(R.id.player2_data);
        
        // Frames 1 to 9 have a first and second slot each, and frame 10 adds a third slot read
        // from the _extra id, giving 21 points views per player when every id exists: 9 times 2 is
        // 18, plus 3.
        ArrayList<TextView> mplayer1PointsContainers = new ArrayList<>();
        TextView player1_pointsContainer1_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer1_first);
        TextView player1_pointsContainer1_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer1_second);
        TextView player1_pointsContainer2_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer2_first);
        TextView player1_pointsContainer2_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer2_second);
        TextView player1_pointsContainer3_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer3_first);
        TextView player1_pointsContainer3_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer3_second);
        TextView player1_pointsContainer4_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer4_first);
        TextView player1_pointsContainer4_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer4_second);
        TextView player1_pointsContainer5_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer5_first);
        TextView player1_pointsContainer5_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer5_second);
        TextView player1_pointsContainer6_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer6_first);
        TextView player1_pointsContainer6_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer6_second);
        TextView player1_pointsContainer7_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer7_first);
        TextView player1_pointsContainer7_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer7_second);
        TextView player1_pointsContainer8_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer8_first);
        TextView player1_pointsContainer8_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer8_second);
        TextView player1_pointsContainer9_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer9_first);
        TextView player1_pointsContainer9_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer9_second);
        TextView player1_pointsContainer10_first = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_first);
        TextView player1_pointsContainer10_second = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_second);
        TextView player1_pointsContainer10_third = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_extra);

        // Twelve strike views per player: one each for frames 1 to 9 and three for frame 10, read
        // from the ids _strike, _strike2 and _strike3.
        ArrayList<TextView> mplayer1StrikeContainers = new ArrayList<>();
        TextView player1_player1_pointsContainer1_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer1_strike);
        TextView player1_player1_pointsContainer2_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer2_strike);
        TextView player1_player1_pointsContainer3_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer3_strike);
        TextView player1_player1_pointsContainer4_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer4_strike);
        TextView player1_player1_pointsContainer5_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer5_strike);
        TextView player1_player1_pointsContainer6_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer6_strike);
        TextView player1_player1_pointsContainer7_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer7_strike);
        TextView player1_player1_pointsContainer8_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer8_strike);
        TextView player1_player1_pointsContainer9_strike = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer9_strike);
        TextView player1_pointsContainer10_strike1 = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_strike);
        TextView player1_pointsContainer10_strike2 = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_strike2);
        TextView player1_pointsContainer10_strike3 = (TextView) hasViews.internalFindViewById(R.id.player1_pointsContainer10_strike3);

        // Twelve indicator views per player, numbered 1 to 12 in id order.
        ArrayList<View> mplayer1TimeToPlayIndicators = new ArrayList<>();
        View player1_timeToPlayIndicator1 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator1);
        View player1_timeToPlayIndicator2 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator2);
        View player1_timeToPlayIndicator3 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator3);
        View player1_timeToPlayIndicator4 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator4);
        View player1_timeToPlayIndicator5 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator5);
        View player1_timeToPlayIndicator6 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator6);
        View player1_timeToPlayIndicator7 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator7);
        View player1_timeToPlayIndicator8 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator8);
        View player1_timeToPlayIndicator9 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator9);
        View player1_timeToPlayIndicator10 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator10);
        View player1_timeToPlayIndicator11 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator11);
        View player1_timeToPlayIndicator12 = hasViews.internalFindViewById(R.id.player1_timeToPlayIndicator12);
        
        // Player 2 mirrors player 1 with ids prefixed player2_ in the same order, so the same list
        // index refers to the same slot for both players as long as both layouts define every id.
        ArrayList<TextView> mplayer2PointsContainers = new ArrayList<>();
        TextView player2_pointsContainer1_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer1_first);
        TextView player2_pointsContainer1_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer1_second);
        TextView player2_pointsContainer2_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer2_first);
        TextView player2_pointsContainer2_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer2_second);
        TextView player2_pointsContainer3_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer3_first);
        TextView player2_pointsContainer3_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer3_second);
        TextView player2_pointsContainer4_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer4_first);
        TextView player2_pointsContainer4_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer4_second);
        TextView player2_pointsContainer5_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer5_first);
        TextView player2_pointsContainer5_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer5_second);
        TextView player2_pointsContainer6_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer6_first);
        TextView player2_pointsContainer6_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer6_second);
        TextView player2_pointsContainer7_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer7_first);
        TextView player2_pointsContainer7_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer7_second);
        TextView player2_pointsContainer8_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer8_first);
        TextView player2_pointsContainer8_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer8_second);
        TextView player2_pointsContainer9_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer9_first);
        TextView player2_pointsContainer9_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer9_second);
        TextView player2_pointsContainer10_first = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_first);
        TextView player2_pointsContainer10_second = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_second);
        TextView player2_pointsContainer10_third = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_extra);

        // Same twelve-view layout as player 1: frames 1 to 9 once each, then frame 10's three
        // strike views.
        ArrayList<TextView> mplayer2StrikeContainers = new ArrayList<>();
        TextView player2_player2_pointsContainer1_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer1_strike);
        TextView player2_player2_pointsContainer2_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer2_strike);
        TextView player2_player2_pointsContainer3_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer3_strike);
        TextView player2_player2_pointsContainer4_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer4_strike);
        TextView player2_player2_pointsContainer5_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer5_strike);
        TextView player2_player2_pointsContainer6_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer6_strike);
        TextView player2_player2_pointsContainer7_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer7_strike);
        TextView player2_player2_pointsContainer8_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer8_strike);
        TextView player2_player2_pointsContainer9_strike = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer9_strike);
        TextView player2_pointsContainer10_strike1 = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_strike);
        TextView player2_pointsContainer10_strike2 = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_strike2);
        TextView player2_pointsContainer10_strike3 = (TextView) hasViews.internalFindViewById(R.id.player2_pointsContainer10_strike3);

        // Same twelve indicators as player 1, numbered 1 to 12.
        ArrayList<View> mplayer2TimeToPlayIndicators = new ArrayList<>();
        View player2_timeToPlayIndicator1 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator1);
        View player2_timeToPlayIndicator2 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator2);
        View player2_timeToPlayIndicator3 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator3);
        View player2_timeToPlayIndicator4 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator4);
        View player2_timeToPlayIndicator5 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator5);
        View player2_timeToPlayIndicator6 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator6);
        View player2_timeToPlayIndicator7 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator7);
        View player2_timeToPlayIndicator8 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator8);
        View player2_timeToPlayIndicator9 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator9);
        View player2_timeToPlayIndicator10 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator10);
        View player2_timeToPlayIndicator11 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator11);
        View player2_timeToPlayIndicator12 = hasViews.internalFindViewById(R.id.player2_timeToPlayIndicator12);
        
        // The null checks leave out ids missing from the layout instead of storing null entries,
        // so callers never meet a null in a list; the cost is that a missing early id shifts every
        // later index down by one, e.g. without frame 1's second slot, frame 2's first slot moves
        // from index 2 to index 1.
        if (player1_pointsContainer1_first != null) mplayer1PointsContainers.add(player1_pointsContainer1_first);
        if (player1_pointsContainer1_second != null) mplayer1PointsContainers.add(player1_pointsContainer1_second);
        if (player1_pointsContainer2_first != null) mplayer1PointsContainers.add(player1_pointsContainer2_first);
        if (player1_pointsContainer2_second != null) mplayer1PointsContainers.add(player1_pointsContainer2_second);
        if (player1_pointsContainer3_first != null) mplayer1PointsContainers.add(player1_pointsContainer3_first);
        if (player1_pointsContainer3_second != null) mplayer1PointsContainers.add(player1_pointsContainer3_second);
        if (player1_pointsContainer4_first != null) mplayer1PointsContainers.add(player1_pointsContainer4_first);
        if (player1_pointsContainer4_second != null) mplayer1PointsContainers.add(player1_pointsContainer4_second);
        if (player1_pointsContainer5_first != null) mplayer1PointsContainers.add(player1_pointsContainer5_first);
        if (player1_pointsContainer5_second != null) mplayer1PointsContainers.add(player1_pointsContainer5_second);
        if (player1_pointsContainer6_first != null) mplayer1PointsContainers.add(player1_pointsContainer6_first);
        if (player1_pointsContainer6_second != null) mplayer1PointsContainers.add(player1_pointsContainer6_second);
        if (player1_pointsContainer7_first != null) mplayer1PointsContainers.add(player1_pointsContainer7_first);
        if (player1_pointsContainer7_second != null) mplayer1PointsContainers.add(player1_pointsContainer7_second);
        if (player1_pointsContainer8_first != null) mplayer1PointsContainers.add(player1_pointsContainer8_first);
        if (player1_pointsContainer8_second != null) mplayer1PointsContainers.add(player1_pointsContainer8_second);
        if (player1_pointsContainer9_first != null) mplayer1PointsContainers.add(player1_pointsContainer9_first);
        if (player1_pointsContainer9_second != null) mplayer1PointsContainers.add(player1_pointsContainer9_second);
        if (player1_pointsContainer10_first != null) mplayer1PointsContainers.add(player1_pointsContainer10_first);
        if (player1_pointsContainer10_second != null) mplayer1PointsContainers.add(player1_pointsContainer10_second);
        if (player1_pointsContainer10_third != null) mplayer1PointsContainers.add(player1_pointsContainer10_third);
        
        // With all ids present, indexes 0 to 8 hold the strike views of frames 1 to 9 and indexes
        // 9 to 11 hold frame 10's three.
        if (player1_player1_pointsContainer1_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer1_strike);
        if (player1_player1_pointsContainer2_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer2_strike);
        if (player1_player1_pointsContainer3_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer3_strike);
        if (player1_player1_pointsContainer4_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer4_strike);
        if (player1_player1_pointsContainer5_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer5_strike);
        if (player1_player1_pointsContainer6_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer6_strike);
        if (player1_player1_pointsContainer7_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer7_strike);
        if (player1_player1_pointsContainer8_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer8_strike);
        if (player1_player1_pointsContainer9_strike != null) mplayer1StrikeContainers.add(player1_player1_pointsContainer9_strike);
        if (player1_pointsContainer10_strike1 != null) mplayer1StrikeContainers.add(player1_pointsContainer10_strike1);
        if (player1_pointsContainer10_strike2 != null) mplayer1StrikeContainers.add(player1_pointsContainer10_strike2);
        if (player1_pointsContainer10_strike3 != null) mplayer1StrikeContainers.add(player1_pointsContainer10_strike3);

        // With all ids present, indicator n is at index n minus 1, from 0 to 11.
        if (player1_timeToPlayIndicator1 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator1);
        if (player1_timeToPlayIndicator2 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator2);
        if (player1_timeToPlayIndicator3 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator3);
        if (player1_timeToPlayIndicator4 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator4);
        if (player1_timeToPlayIndicator5 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator5);
        if (player1_timeToPlayIndicator6 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator6);
        if (player1_timeToPlayIndicator7 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator7);
        if (player1_timeToPlayIndicator8 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator8);
        if (player1_timeToPlayIndicator9 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator9);
        if (player1_timeToPlayIndicator10 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator10);
        if (player1_timeToPlayIndicator11 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator11);
        if (player1_timeToPlayIndicator12 != null) mplayer1TimeToPlayIndicators.add(player1_timeToPlayIndicator12);

        // Added in the same order as player 1's points views, so the index rules stated there hold
        // here too.
        if (player2_pointsContainer1_first != null) mplayer2PointsContainers.add(player2_pointsContainer1_first);
        if (player2_pointsContainer1_second != null) mplayer2PointsContainers.add(player2_pointsContainer1_second);
        if (player2_pointsContainer2_first != null) mplayer2PointsContainers.add(player2_pointsContainer2_first);
        if (player2_pointsContainer2_second != null) mplayer2PointsContainers.add(player2_pointsContainer2_second);
        if (player2_pointsContainer3_first != null) mplayer2PointsContainers.add(player2_pointsContainer3_first);
        if (player2_pointsContainer3_second != null) mplayer2PointsContainers.add(player2_pointsContainer3_second);
        if (player2_pointsContainer4_first != null) mplayer2PointsContainers.add(player2_pointsContainer4_first);
        if (player2_pointsContainer4_second != null) mplayer2PointsContainers.add(player2_pointsContainer4_second);
        if (player2_pointsContainer5_first != null) mplayer2PointsContainers.add(player2_pointsContainer5_first);
        if (player2_pointsContainer5_second != null) mplayer2PointsContainers.add(player2_pointsContainer5_second);
        if (player2_pointsContainer6_first != null) mplayer2PointsContainers.add(player2_pointsContainer6_first);
        if (player2_pointsContainer6_second != null) mplayer2PointsContainers.add(player2_pointsContainer6_second);
        if (player2_pointsContainer7_first != null) mplayer2PointsContainers.add(player2_pointsContainer7_first);
        if (player2_pointsContainer7_second != null) mplayer2PointsContainers.add(player2_pointsContainer7_second);
        if (player2_pointsContainer8_first != null) mplayer2PointsContainers.add(player2_pointsContainer8_first);
        if (player2_pointsContainer8_second != null) mplayer2PointsContainers.add(player2_pointsContainer8_second);
        if (player2_pointsContainer9_first != null) mplayer2PointsContainers.add(player2_pointsContainer9_first);
        if (player2_pointsContainer9_second != null) mplayer2PointsContainers.add(player2_pointsContainer9_second);
        if (player2_pointsContainer10_first != null) mplayer2PointsContainers.add(player2_pointsContainer10_first);
        if (player2_pointsContainer10_second != null) mplayer2PointsContainers.add(player2_pointsContainer10_second);
        if (player2_pointsContainer10_third != null) mplayer2PointsContainers.add(player2_pointsContainer10_third);

        // Same order as player 1's strike views: frames 1 to 9, then frame 10's three.
        if (player2_player2_pointsContainer1_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer1_strike);
        if (player2_player2_pointsContainer2_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer2_strike);
        if (player2_player2_pointsContainer3_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer3_strike);
        if (player2_player2_pointsContainer4_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer4_strike);
        if (player2_player2_pointsContainer5_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer5_strike);
        if (player2_player2_pointsContainer6_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer6_strike);
        if (player2_player2_pointsContainer7_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer7_strike);
        if (player2_player2_pointsContainer8_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer8_strike);
        if (player2_player2_pointsContainer9_strike != null) mplayer2StrikeContainers.add(player2_player2_pointsContainer9_strike);
        if (player2_pointsContainer10_strike1 != null) mplayer2StrikeContainers.add(player2_pointsContainer10_strike1);
        if (player2_pointsContainer10_strike2 != null) mplayer2StrikeContainers.add(player2_pointsContainer10_strike2);
        if (player2_pointsContainer10_strike3 != null) mplayer2StrikeContainers.add(player2_pointsContainer10_strike3);

        // Same order as player 1's indicators, indicator n at index n minus 1.
        if (player2_timeToPlayIndicator1 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator1);
        if (player2_timeToPlayIndicator2 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator2);
        if (player2_timeToPlayIndicator3 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator3);
        if (player2_timeToPlayIndicator4 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator4);
        if (player2_timeToPlayIndicator5 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator5);
        if (player2_timeToPlayIndicator6 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator6);
        if (player2_timeToPlayIndicator7 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator7);
        if (player2_timeToPlayIndicator8 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator8);
        if (player2_timeToPlayIndicator9 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator9);
        if (player2_timeToPlayIndicator10 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator10);
        if (player2_timeToPlayIndicator11 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator11);
        if (player2_timeToPlayIndicator12 != null) mplayer2TimeToPlayIndicators.add(player2_timeToPlayIndicator12);

        // The parent's list fields are set only here, after every list is filled, so they hold no
        // views of this layout before the notifier fires; each call assigns new lists rather than
        // adding to the old ones.
        player1PointsContainers = mplayer1PointsContainers;
        player1StrikeContainers = mplayer1StrikeContainers;
        player1TimeToPlayIndicators = mplayer1TimeToPlayIndicators;
        player2PointsContainers = mplayer2PointsContainers;
        player2StrikeContainers = mplayer2StrikeContainers;
        player2TimeToPlayIndicators = mplayer2TimeToPlayIndicators;
    }

}
