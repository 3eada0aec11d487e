/*
 * Describes one leaderboard update event: an error code, loading, a new player list, finished, or
 * attempt completed. The constructor is private, and each factory sets one flag or error code and
 * leaves the others false. hasError is derived from the error code, and players is stored as a
 * read-only wrapper.
 */
package com.telvolin.view.playing.match.viewmodel.impl;

import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;

import java.util.Collections;
import java.util.List;

public class LeaderboardUpdate {
    /**
     * Sentinel for no error; any other code, including 0, makes hasError true.
     */
    public static final int NO_ERROR = -1;

    final boolean isFinished;
    final boolean isLoading;
    final boolean attemptCompleted;
    final int errorCode;
    final boolean hasError;
    final List<LeaderboardPlayer> players;

    private LeaderboardUpdate(boolean isFinished, boolean isLoading, int errorCode, boolean attemptCompleted, List<LeaderboardPlayer> players) {
        this.isFinished = isFinished;
        this.isLoading = isLoading;
        this.attemptCompleted = attemptCompleted;
        this.errorCode = errorCode;
        hasError = errorCode != NO_ERROR;
        // Collections.unmodifiableList wraps without copying, so later changes to the caller's
        // list show through, and a null list throws NullPointerException.
        this.players = Collections.unmodifiableList(players);
    }

    /**
     * error(NO_ERROR), that is error(-1), would produce an update whose hasError is false.
     */
    public static LeaderboardUpdate error(int code) {
        return new LeaderboardUpdate(false, false, code, false, Collections.emptyList());
    }

    static LeaderboardUpdate loading() {
        return new LeaderboardUpdate(false, true, NO_ERROR, false, Collections.emptyList());
    }

    public static LeaderboardUpdate listUpdate(List<LeaderboardPlayer> list) {
        return new LeaderboardUpdate(false, false, NO_ERROR, false, list);
    }

    public static LeaderboardUpdate finished() {
        return new LeaderboardUpdate(true, false, NO_ERROR, false, Collections.emptyList());
    }

    public static LeaderboardUpdate attemptCompleted() {
        return new LeaderboardUpdate(false, false, NO_ERROR, true, Collections.emptyList());
    }
}
