/*
 * Holds two static flags, both true at start, and two static callback slots with static accessors;
 * every instance shares them, and fire() does nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class LiveLeagueLoadedGate extends LiveLeagueLoaded {

    public static boolean Finished = true;
    public static boolean Failed = true;

    protected static EventFinishedRunnable $Finished;
    protected static OnFailedRunnable $Failed;

    public static EventFinishedRunnable Finished() { return $Finished; }
    public static OnFailedRunnable Failed() { return $Failed; }

    public void fire() {}

}
