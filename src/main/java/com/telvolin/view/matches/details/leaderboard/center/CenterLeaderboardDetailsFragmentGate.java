/*
 * Subclass whose fluent calls each return itself with the narrower type and leave the container,
 * transaction method, back stack and arguments unchanged.
 */
package com.telvolin.view.matches.details.leaderboard.center;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class CenterLeaderboardDetailsFragmentGate extends CenterLeaderboardDetailsFragmentActionHolder {

    /**
     * Static and shared by all instances; the Started() method returns the separate $Started
     * runnable, not this flag.
     */
    public static boolean Started = true;

    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    public void fire(){
    }

    @Override
    public CenterLeaderboardDetailsFragmentGate container(int id) {
        return this;
    }

    @Override
    public CenterLeaderboardDetailsFragmentGate replace() {
        return this;
    }

    @Override
    public CenterLeaderboardDetailsFragmentGate add() {
        return this;
    }

    @Override
    public CenterLeaderboardDetailsFragmentGate addToBackStack(String tag) {
        return this;
    }

    @Override
    public CenterLeaderboardDetailsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public CenterLeaderboardDetailsFragmentGate setInformation(MatchTournamentEvent aMatch, String aBowlingCenterUuid) {
        return this;
    }
}
