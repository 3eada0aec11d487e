/*
 * Exposes the protected static $Finished and $Failed runnables through the static Finished() and
 * Failed(), holds two public static flags that start true, and leaves fire() empty.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UnclaimedGamesLoadedGate extends UnclaimedGamesLoaded {
    protected static OnFailedRunnable $Failed;
    protected static EventFinishedRunnable $Finished;

    public static boolean Failed = true;
    public static boolean Finished = true;

    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {
    }
}
