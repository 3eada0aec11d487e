/*
 * Static Finished and Failed runnable slots are returned by matching static getters; two boolean
 * flags begin as true; fire has no body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class FollowingTabResumedGate extends FollowingTabResumed {
    protected static OnFailedRunnable $Failed;
    protected static FollowingTabResumed.EventFinishedRunnable $Finished;

    public static boolean Failed = true;

    public static boolean Finished = true;

    public static FollowingTabResumed.EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire(){
    }
}
