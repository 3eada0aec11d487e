/*
 * Adds static, class-wide callback slots and two public boolean flags to ClaimedGameLoaded.
 */
package com.ixrilix.declex.event;

public class ClaimedGameLoadedGate extends com.ixrilix.declex.event.ClaimedGameLoaded {

    protected static com.ixrilix.declex.event.ClaimedGameLoaded.EventFinishedRunnable $Finished;
    protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;

    public static boolean Finished = true;
    public static boolean Failed = true;

    /**
     * Return $Finished and $Failed exactly as stored; both stay null until some code assigns them.
     */
    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {
    }

}
