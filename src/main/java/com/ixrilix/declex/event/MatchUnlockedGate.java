/*
 * Extends MatchUnlocked with two public static switches, Finished and Failed, initially true. Its
 * static accessors return protected static callback fields that stay null until assigned. fire has
 * an empty body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class MatchUnlockedGate extends MatchUnlocked {

    public static boolean Finished = true;
    public static boolean Failed = true;

    public void fire() { };

    protected static MatchUnlocked.EventFinishedRunnable $Finished;
    public static MatchUnlocked.EventFinishedRunnable Finished() {
        return $Finished;
    };

    protected static OnFailedRunnable $Failed;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

}
