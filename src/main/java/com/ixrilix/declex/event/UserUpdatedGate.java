/*
 * Adds static callback slots, read through Finished() and Failed(), plus same-named boolean flags
 * on top of UserUpdated; the slots start null and the flags start true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserUpdatedGate  extends UserUpdated{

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
