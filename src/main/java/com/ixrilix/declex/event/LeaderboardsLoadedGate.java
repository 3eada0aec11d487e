/*
 * Holds static state for the leaderboards-loaded flow: a shared finished callback and failure
 * callback behind static accessors, two static flags that start true, and an empty fire method.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class LeaderboardsLoadedGate extends LeaderboardsLoaded {
    public static LeaderboardsLoaded.EventFinishedRunnable Finished() {
        return $Finished;
    }

    protected static LeaderboardsLoaded.EventFinishedRunnable $Finished;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    protected static OnFailedRunnable $Failed;
    public static boolean Failed = true;
    public static boolean Finished = true;

    public void fire() {

    }
}
