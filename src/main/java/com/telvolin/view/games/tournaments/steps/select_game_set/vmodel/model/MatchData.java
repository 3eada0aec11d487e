/*
 * Serializable description of one match: its id, game count, date range and whether manual entry
 * is allowed, with a mutable mustJoin flag that has its own getter and setter.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model;

import java.io.Serializable;

public class MatchData implements Serializable {

    public final int matchId;
    public final int gameCount;
    public final long startDate;
    public final long endDate;
    public final boolean manualAllowed;
    public boolean mustJoin;

    public MatchData(int matchId, int gameCount, long startDate, long endDate, boolean mustJoin, boolean manuallAllowed) {
        this.matchId = matchId;
        // Game count is clamped to at least 1: 0 or -3 become 1, while 4 stays 4.
        this.gameCount = gameCount > 0 ? gameCount : 1;
        this.startDate = startDate;
        this.endDate = endDate;
        this.mustJoin = mustJoin;
        this.manualAllowed = manuallAllowed;
    }

    public boolean mustJoin() {
        return mustJoin;
    }

    public void setMustJoin(boolean mustJoin) {
        this.mustJoin = mustJoin;
    }

    public int getGameCount() {
        return gameCount;
    }
}
