/*
 * Subclass whose chained setters all return this without touching the parent's builder,
 * transaction or settings, and whose fire does nothing. Calls on it therefore leave the
 * transaction and fragment arguments untouched.
 */
package com.telvolin.view.matches.details.leaderboard;

public class MatchLeaderboardDetailsFragmentGate extends MatchLeaderboardDetailsFragmentActionHolder
{

    public static boolean Started = true;
    /**
     * Static, so it is shared by all instances. It hides the parent's private instance field of
     * the same name and is not assigned here.
     */
    protected static Runnable $Started;

    /**
     * Returns the shared static callback, which is null until something assigns it.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {}

    public MatchLeaderboardDetailsFragmentGate container(int container) {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate replace() {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate add() {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate addToBackStack(String name) {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate addToBackStack() {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate matchId(int matchId) {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate showCurrentUser(boolean showCurrentUser) {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate positionOfUserToCompare(int positionOfUserToCompare) {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate bcenterUuid(String bcenterUuid) {
        return this;
    }

    public MatchLeaderboardDetailsFragmentGate navigationOrigin(int navigationOrigin) {
        return this;
    }

}
