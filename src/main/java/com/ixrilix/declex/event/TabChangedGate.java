/*
 * Subclass holding static Finished and Failed callback slots, each flagged true by default with an
 * accessor; fire() does nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class TabChangedGate
extends TabChanged {

    protected static TabChanged.EventFinishedRunnable $Finished;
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
