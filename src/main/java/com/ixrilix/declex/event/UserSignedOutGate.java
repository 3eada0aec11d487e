/*
 * Extends UserSignedOut with static callback slots and boolean flags shared by all instances; both
 * slots start null and both flags start true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserSignedOutGate  extends UserSignedOut{

    //Finished
    protected static EventFinishedRunnable $Finished;
    public static EventFinishedRunnable Finished() {
        return $Finished;
    }
    public static boolean Finished = true;

    //Failed
    protected static OnFailedRunnable $Failed;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }
    public static boolean Failed = true;

    public void fire() {

    }

}
