/*
 * Holds static state for the league-finished flow: accessors for a class-wide finished callback
 * and failure callback, two static flags that start out true, and a fire method with no body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class LeagueFinishedDataReceivedGate extends LeagueFinishedDataReceived {
    public static LeagueFinishedDataReceived.EventFinishedRunnable Finished() {
        return $Finished;
    }

    protected static LeagueFinishedDataReceived.EventFinishedRunnable $Finished;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    protected static OnFailedRunnable $Failed;
    public static boolean Failed = true;
    public static boolean Finished = true;

    public void fire() {

    }
}
