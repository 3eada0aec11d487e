/*
 * Subclass that holds two static flags, both true by default, and static callback slots whose
 * accessors return null until something assigns them; fire() has an empty body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class ChallengeClaimedGate extends ChallengeClaimed{
    public static boolean Failed = true;

    public static boolean Finished = true;

    protected static ChallengeClaimed.EventFinishedRunnable $Finished;

    protected static OnFailedRunnable $Failed;

    public static EventFinishedRunnable Finished() {
        return $Finished;
    }

    public static OnFailedRunnable Failed() {
        return $Failed;
    }

    public void fire(){

    }

}
