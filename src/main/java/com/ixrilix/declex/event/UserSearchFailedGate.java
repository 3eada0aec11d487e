/*
 * Extends UserSearchFailed with static $Finished and $Failed slots, returned by the static
 * Finished() and Failed(). It also has two static boolean flags sharing those names, both true by
 * default. fire() has an empty body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserSearchFailedGate extends UserSearchFailed{
    protected static  EventFinishedRunnable $Finished;
    protected static  OnFailedRunnable $Failed;

    public void fire() {}

    public static EventFinishedRunnable Finished(){ return $Finished; }
    public static OnFailedRunnable Failed(){ return $Failed; }

    public static boolean Failed=true;
    public static boolean Finished=true;
}
