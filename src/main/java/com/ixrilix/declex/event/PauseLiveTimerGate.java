/*
 * Extends PauseLiveTimer with public static switches Finished and Failed, both starting true. Its
 * static accessors return the protected static callback fields, which are null until something
 * assigns them. fire does nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class PauseLiveTimerGate extends PauseLiveTimer {

    public static boolean Finished = true;
    public static boolean Failed = true;

    public void fire() { };

    protected static PauseLiveTimer.EventFinishedRunnable $Finished;
    public static PauseLiveTimer.EventFinishedRunnable Finished() {
        return $Finished;
    };

    protected static OnFailedRunnable $Failed;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

}
