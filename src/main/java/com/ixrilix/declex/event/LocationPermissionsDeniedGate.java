/*
 * Extends LocationPermissionsDenied with two public static boolean switches, both starting true,
 * and static accessors for a completion and a failure callback. fire does nothing. Each accessor
 * returns its protected static field, which holds null until something assigns it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class LocationPermissionsDeniedGate extends LocationPermissionsDenied {

    public static boolean Finished = true;
    public static boolean Failed = true;

    public void fire() { };

    protected static LocationPermissionsDenied.EventFinishedRunnable $Finished;
    public static LocationPermissionsDenied.EventFinishedRunnable Finished() {
        return $Finished;
    };

    protected static OnFailedRunnable $Failed;
    public static OnFailedRunnable Failed() {
        return $Failed;
    }

}
