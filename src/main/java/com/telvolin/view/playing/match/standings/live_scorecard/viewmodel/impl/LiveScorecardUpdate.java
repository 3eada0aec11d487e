/*
 * Immutable message for the live scorecard stream, built only through three factories: a list
 * update with player, games and bowling center, a finished marker, and an error carrying a code.
 * hasError is derived from the code, so it is true only when a code other than NO_ERROR is given.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl;

import com.telvolin.model.scorecard.ScorecardBowlingCenter;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;

import java.util.Collections;
import java.util.List;

public class LiveScorecardUpdate {
    public static final int NO_ERROR = -1;

    final boolean isFinished;
    final boolean isLoading;
    final int errorCode;
    final boolean hasError;
    final ScorecardPlayer player;
    final List<GameStatistics> gameStatistics;
    final ScorecardBowlingCenter bowlingCenter;

    private LiveScorecardUpdate(final boolean isFinished, final boolean isLoading, final int errorCode,
                                final ScorecardPlayer player,
                                List<GameStatistics> gameStatistics,
                                final ScorecardBowlingCenter bowlingCenter) {
        this.isFinished = isFinished;
        this.isLoading = isLoading;
        this.errorCode = errorCode;
        this.hasError = errorCode != NO_ERROR;
        this.player = player;
        // Wraps the list read-only without copying, so later changes to the caller's list show
        // through; a null list throws NullPointerException.
        this.gameStatistics = Collections.unmodifiableList(gameStatistics);
        this.bowlingCenter = bowlingCenter;
    }

    public static LiveScorecardUpdate error(final int errorCode) {
        // Error and finished updates carry an empty game list and no player or bowling center, so
        // readers must check the flags before using those fields.
        return new LiveScorecardUpdate(false, false, errorCode, null, Collections.emptyList(), null);
    }


    public static LiveScorecardUpdate listUpdate(final ScorecardPlayer player,
                                                 List<GameStatistics> gameStatistics,
                                                 final ScorecardBowlingCenter bowlingCenter) {
        return new LiveScorecardUpdate(false, false, NO_ERROR, player, gameStatistics, bowlingCenter);
    }


    public static LiveScorecardUpdate finished() {
        return new LiveScorecardUpdate(true, false, NO_ERROR, null, Collections.emptyList(), null);
    }
}
