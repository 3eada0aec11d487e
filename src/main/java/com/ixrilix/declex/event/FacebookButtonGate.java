/*
 * Static holder over FacebookButton: Finished() and Failed() return $Finished and $Failed, which
 * are null at start, the flags start true, and fire is a no-op.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class FacebookButtonGate extends FacebookButton {

    protected static OnFailedRunnable $Failed;

    protected static EventFinishedRunnable $Finished;

    public static boolean Failed = true;
    public static boolean Finished = true;
    public void fire() {}

    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }
}
