/*
 * Adds static callback slots and two public boolean flags, both starting true, to
 * CompletedGameLoaded.
 */
package com.ixrilix.declex.event;

public class CompletedGameLoadedGate extends com.ixrilix.declex.event.CompletedGameLoaded {

    protected static com.ixrilix.declex.event.CompletedGameLoaded.EventFinishedRunnable $Finished;
    protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;

    public static boolean Finished = true;
    public static boolean Failed = true;

    /**
     * Return the static $Finished and $Failed values as stored; both are null until assigned.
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
