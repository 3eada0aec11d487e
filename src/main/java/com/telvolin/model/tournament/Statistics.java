/*
 * Aggregate counts for an event (players, attempts, live players) read from JSON;
 * MatchTournamentEvent returns 0 for them when this block is absent.
 */
package com.telvolin.model.tournament;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Statistics implements Serializable {
    @Expose
    int totalPlayers;
    @Expose
    int totalAttempts;
    @Expose
    int totalLive;

    public int getTotalPlayers() {
        return totalPlayers;
    }

    public int getTotalAttempts() {
        return totalAttempts;
    }

    public int getTotalLive() {
        return totalLive;
    }
}
