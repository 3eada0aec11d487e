/*
 * Static slots hold a Finished and a Failed runnable, read back through static getters; two public
 * boolean flags start true; fire is empty.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class FailToLoadChallengeGate extends FailToLoadChallenge {
    protected static OnFailedRunnable $Failed;
    protected static FailToLoadChallenge.EventFinishedRunnable $Finished;

    public static boolean Failed = true;

    public static boolean Finished = true;

    public static FailToLoadChallenge.EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire(){
    }
}
