/*
 * Subclass that adds static holders for a Finished and a Failed callback, each paired with a
 * boolean flag that starts as true, plus static accessors that return the held callbacks; fire()
 * does nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class LeaderboardBarLayoutUpdateScrolledGate
extends LeaderboardBarLayoutUpdateScrolled {

    protected static LeaderboardBarLayoutUpdateScrolled.EventFinishedRunnable $Finished;
    protected static OnFailedRunnable $Failed;

    public static boolean Finished = true;
    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static boolean Failed = true;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {
        //Do Nothing
    }
}
