/*
 * Subclass exposing static holders for a Finished and a Failed callback, each with a boolean flag
 * defaulting to true and an accessor; fire() does nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class ShowNoLiveGameFeatureEnabledGate
extends ShowNoLiveGameFeatureEnabled {

    protected static ShowNoLiveGameFeatureEnabled.EventFinishedRunnable $Finished;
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
