/*
 * Adds static callback slots and two public boolean flags, both starting true, to
 * ClaimingPreviousGames.
 */
package com.ixrilix.declex.event;

public class ClaimingPreviousGamesGate extends com.ixrilix.declex.event.ClaimingPreviousGames {

    protected static com.ixrilix.declex.event.ClaimingPreviousGames.EventFinishedRunnable $Finished;
    protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;

    public static boolean Finished = true;
    public static boolean Failed = true;

    /**
     * Static getters that return $Finished and $Failed unchanged; both are null until set.
     */
    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {
    }

}
