/*
 * Keeps class-wide state for the IsFollowingUser flow. Static accessors return a shared finished
 * callback and a shared failure callback, two static flags start out true, and fire has no body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class IsFollowingUserGate extends IsFollowingUser {
    public static IsFollowingUser.EventFinishedRunnable Finished() {
        return $Finished;
    }

    protected static IsFollowingUser.EventFinishedRunnable $Finished;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    protected static OnFailedRunnable $Failed;
    public static boolean Failed = true;
    public static boolean Finished = true;

    public void fire() {

    }
}
