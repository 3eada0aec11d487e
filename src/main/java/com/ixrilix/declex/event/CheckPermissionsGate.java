/*
 * Adds class-wide static callback slots and two public boolean flags on top of CheckPermissions.
 */
package com.ixrilix.declex.event;

public class CheckPermissionsGate extends com.ixrilix.declex.event.CheckPermissions {

    protected static com.ixrilix.declex.event.CheckPermissions.EventFinishedRunnable $Finished;
    protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;

    public static boolean Finished = true;
    public static boolean Failed = true;

    /**
     * Return the static $Finished and $Failed fields as stored; both are null until assigned.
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
