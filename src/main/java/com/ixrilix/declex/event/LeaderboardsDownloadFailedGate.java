/*
 * Holds static state for the leaderboard download failure flow: accessors for a shared finished
 * callback and failure callback, two static flags that start true, and an empty fire method.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class LeaderboardsDownloadFailedGate extends LeaderboardsDownloadFailed {
    public static LeaderboardsDownloadFailed.EventFinishedRunnable Finished() {
        return $Finished;
    }

    protected static LeaderboardsDownloadFailed.EventFinishedRunnable $Finished;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    protected static OnFailedRunnable $Failed;
    public static boolean Failed = true;
    public static boolean Finished = true;

    public void fire() {

    }
}
