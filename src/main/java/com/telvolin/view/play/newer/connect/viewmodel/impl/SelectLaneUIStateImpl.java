/*
 * Immutable state of the lane-selection screen, built only through the static factories because
 * both constructors are private. ready carries the unclaimed games and the bowling center name,
 * optionally with a next-button look. loading and error carry an empty list and no center name.
 */
package com.telvolin.view.play.newer.connect.viewmodel.impl;

import com.telvolin.model.games.Game_;
import com.telvolin.view.play.newer.connect.viewmodel.states.NextButtonVisualState;
import com.telvolin.view.play.newer.connect.viewmodel.states.SelectLaneUIState;

import java.util.Collections;
import java.util.List;

final class SelectLaneUIStateImpl implements SelectLaneUIState {

    public final boolean loading;
    public final List<Game_> unclaimedGames; // it CANNOT be null
    public final String bowlingCenter;
    public final boolean errorLoadingLanes;
    public final NextButtonVisualState nextButtonVisualState;

    private SelectLaneUIStateImpl(boolean loading, boolean errorLoadingLanes,
                          List<Game_> unclaimedGames, String bowlingCenter) {
        this.loading = loading;
        this.errorLoadingLanes = errorLoadingLanes;
        this.unclaimedGames = unclaimedGames;
        this.bowlingCenter = bowlingCenter;
        // The shorter constructor sets the next button to EMPTY, so the two-argument ready shows
        // neither a success nor an error look.
        nextButtonVisualState = NextButtonVisualState.EMPTY;
    }

    private SelectLaneUIStateImpl(boolean loading, boolean errorLoadingLanes, List<Game_> unclaimedGames,
                          String bowlingCenter, NextButtonVisualState nextButtonVisualState) {
        this.loading = loading;
        this.errorLoadingLanes = errorLoadingLanes;
        this.unclaimedGames = unclaimedGames;
        this.bowlingCenter = bowlingCenter;
        this.nextButtonVisualState = nextButtonVisualState;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean thereWasErrorLoading() {
        return errorLoadingLanes;
    }

    @Override
    public String bowlingCenter() {
        return bowlingCenter;
    }

    @Override
    public NextButtonVisualState getNextButtonState() {
        return nextButtonVisualState;
    }

    @Override
    public boolean isReady() {
        // Each factory sets at most one of the two flags, so this is true only for states made by
        // ready.
        return !thereWasErrorLoading() && !isLoading();
    }

    static SelectLaneUIState ready(List<Game_> games, String bowlingCenterName) {
        return new SelectLaneUIStateImpl(false, false, games, bowlingCenterName);
    }

    static SelectLaneUIState ready(List<Game_> games, String bowlingCenterName, NextButtonVisualState nextButtonVisualState) {
        return new SelectLaneUIStateImpl(false, false, games, bowlingCenterName, nextButtonVisualState);
    }

    static SelectLaneUIState loading() {
        // Collections.emptyList is immutable and shared, which keeps the list non-null without
        // allocating; callers cannot add to it.
        return new SelectLaneUIStateImpl(true, false, Collections.emptyList(), null);
    }

    static SelectLaneUIState error() {
        // As in loading, bowlingCenter() returns null here, so check isReady before using it.
        return new SelectLaneUIStateImpl(false, true, Collections.emptyList(), null);
    }

}
