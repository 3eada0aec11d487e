/*
 * Subclass holding static slots for a Finished and a Failed callback, each flagged true by default
 * and returned by a static accessor; fire() is a no-op.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class ShowNoBowlingCentersNearbyGate
extends ShowNoBowlingCentersNearby {

    protected static ShowNoBowlingCentersNearby.EventFinishedRunnable $Finished;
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
