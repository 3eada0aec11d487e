/*
 * Static holders shared by every instance and subclass. Finished() and Failed() return $Finished
 * and $Failed, which are null until assigned. The boolean flags of the same names start true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class GameClaimedGate extends com.ixrilix.declex.event.GameClaimed {

    protected static EventFinishedRunnable $Finished;

    protected static OnFailedRunnable $Failed;

    public static boolean Failed = true;
    public static boolean Finished = true;

    public static GameClaimed.EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {}

}
