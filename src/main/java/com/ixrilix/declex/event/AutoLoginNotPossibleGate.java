/*
 * Static Failed and Finished flags, both true, and static callback slots shared by all instances.
 * The getters return the slots as stored, so they are null until assigned elsewhere, and fire does
 * nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class AutoLoginNotPossibleGate extends AutoLoginNotPossible {

    public static boolean Failed = true;
    public static boolean Finished = true;

    protected static OnFailedRunnable $Failed;
    protected static EventFinishedRunnable $Finished;

    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire() {

    }
}
