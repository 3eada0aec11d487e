/*
 * Extends ScorecardsLoaded with class-wide state: two static callback slots, returned by
 * Finished() and Failed(), and two public flags that start true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class ScorecardsLoadedGate extends ScorecardsLoaded {

    /**
     * Static, so one value is shared across all instances of this class.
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
