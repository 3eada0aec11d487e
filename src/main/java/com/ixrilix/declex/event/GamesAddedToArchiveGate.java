/*
 * Static callback holders shared by every instance. Finished() and Failed() return $Finished and
 * $Failed, which are null until assigned, and the boolean flags sharing those names start true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class GamesAddedToArchiveGate extends com.ixrilix.declex.event.GamesAddedToArchive {

    protected static EventFinishedRunnable $Finished;

    protected static OnFailedRunnable $Failed;

    public static boolean Failed = true;
    public static boolean Finished = true;

    public static GamesAddedToArchive.EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {}

}
