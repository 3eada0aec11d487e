/*
 * Extends SimulateGameClaimed with shared static state: two callback slots, returned by Finished()
 * and Failed(), and two flags that start true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class SimulateGameClaimedGate extends SimulateGameClaimed {

    /**
     * Static, so one value is shared by all instances.
     */
    protected static EventFinishedRunnable $Finished;

    protected static OnFailedRunnable $Failed;

    public static boolean Finished = true;

    public static boolean Failed = true;

    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {
    }
}
