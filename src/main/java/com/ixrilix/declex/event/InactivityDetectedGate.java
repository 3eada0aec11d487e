/*
 * Holds static Finished and Failed runnables returned by same-named static getters, plus two
 * boolean flags that start true; fire has an empty body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class InactivityDetectedGate extends InactivityDetected {
    protected static OnFailedRunnable $Failed;
    protected static InactivityDetected.EventFinishedRunnable $Finished;

    public static boolean Failed = true;

    public static boolean Finished = true;

    public static InactivityDetected.EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire(){
    }
}
