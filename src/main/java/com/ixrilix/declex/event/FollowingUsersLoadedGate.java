/*
 * Static switches and callback holders for the following-list event. Both flags begin as true;
 * Finished() and Failed() hand back the protected slots, null unless assigned. fire() does
 * nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class FollowingUsersLoadedGate extends FollowingUsersLoaded {

    public static boolean Failed = true;
    public static boolean Finished = true;

    protected static EventFinishedRunnable $Finished;
    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    protected static OnFailedRunnable $Failed;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {
    }

}
