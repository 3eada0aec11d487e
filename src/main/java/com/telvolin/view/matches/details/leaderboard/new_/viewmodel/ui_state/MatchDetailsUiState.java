/*
 * Immutable snapshot of the match header: image, title, handicap flag, end timestamp and
 * selectable divisions, plus loading, error and countdown flags. Only ready carries real data.
 * Every other factory passes a null image, an empty title, a zero timestamp and an empty division
 * list.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MatchDetailsUiState {
    public final String imageUrl;
    public final boolean hasHcp;

    public final String title;

    public final int endTimeStamp;

    public final List<Division> divisionList;

    public final boolean isLoading;

    public final boolean showDivisionSelector;

    public final boolean isTemporalError;

    public final boolean isPermanentError;
    public final boolean isTimerVisible;

    private MatchDetailsUiState(
            String imageUrl,
            boolean hasHcp,
            String title,
            int endTimeStamp,
            List<Division> divisionList,
            boolean isLoading,
            boolean isTemporalError,
            boolean isPermanentError,
            boolean isTimerVisible
    ) {
        this.imageUrl = imageUrl;
        this.hasHcp = hasHcp;
        this.title = title;
        this.endTimeStamp = endTimeStamp;
        // A null list throws NullPointerException here. Callers pass an empty list instead.
        this.divisionList = Objects.requireNonNull(divisionList);
        this.isLoading = isLoading;
        // The selector is derived, not passed in. For example, ready with two divisions shows it,
        // while ready with an empty list and all non-ready states hide it.
        this.showDivisionSelector = divisionList.size() > 0;
        this.isTemporalError = isTemporalError;
        this.isPermanentError = isPermanentError;
        this.isTimerVisible = isTimerVisible;
    }

    public static MatchDetailsUiState loading() {
        return new MatchDetailsUiState(null, false, "", 0, Collections.emptyList(), true, false, false, false);
    }

    public static MatchDetailsUiState ready(
        String imageUrl,
        boolean hasHcp,
        String title,
        int endTimeStamp,
        List<Division> divisionList
    ) {
        // The error and timer flags are all false and isLoading is false.
        return new MatchDetailsUiState(imageUrl, hasHcp, title, endTimeStamp, divisionList, false, false, false, false);
    }

    public static MatchDetailsUiState temporalError() {
        return new MatchDetailsUiState(null, false, "", 0, Collections.emptyList(), false, true, false, false);
    }

    public static MatchDetailsUiState permanentError() {
        return new MatchDetailsUiState(null, false, "", 0, Collections.emptyList(), false, false, true, false);
    }

    public static MatchDetailsUiState countdown() {
        // Both isLoading and isTimerVisible are true, matching LeaderboardUiState.countdown.
        return new MatchDetailsUiState(null, false, "", 0, Collections.emptyList(), true, false, false, true);
    }

    /**
     * One selectable division. matchId is the match to load when it is chosen.
     */
    public static class Division {
        public final int matchId;

        public final String name;

        public Division(int matchId, String name) {
            this.matchId = matchId;
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns only the name, so adapters that display items through toString show the
            // division name.
            return this.name;
        }
    }
}
