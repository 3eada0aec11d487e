/*
 * A holder whose fluent overrides all return this without touching the builder, transaction or
 * settings, so it can be chained even before init. It also carries a static Started flag and a
 * static $Started callback.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class AllLeaderboardDetailsFragmentGate extends AllLeaderboardDetailsFragmentActionHolder {
    public static boolean Started = true;
    protected static Runnable $Started;

    public AllLeaderboardDetailsFragmentGate() {

    }

    @Override
    public AllLeaderboardDetailsFragmentGate add() {
        return this;
    }

    /**
     * Returns the current $Started, which is null until assigned.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public AllLeaderboardDetailsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public AllLeaderboardDetailsFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public AllLeaderboardDetailsFragmentGate container(int container) {
        return this;
    }

    @Override
    public AllLeaderboardDetailsFragmentGate positionOfUserToCompare(int positionOfUserToCompare) {
        return this;
    }

    @Override
    public AllLeaderboardDetailsFragmentGate replace() {
        return this;
    }

    @Override
    public AllLeaderboardDetailsFragmentGate setInformation(MatchTournamentEvent match) {
        return this;
    }

}
