/*
 * Static flags and callback holders for UserFollowed; Finished() and Failed() return $Finished and
 * $Failed.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserFollowedGate extends UserFollowed {
    
    /**
     * Both flags start true and do not touch the base's private Finished and Failed fields.
     */
    public static boolean Failed = true;
    
    protected static EventFinishedRunnable $Finished;
    
    public static EventFinishedRunnable Finished() {
        return $Finished;
    }
    
    
    
    protected static OnFailedRunnable $Failed;
    
    public static OnFailedRunnable Failed() {
        return $Failed;
    }
    
    public static boolean Finished = true;
    
    public void fire() {
    }
    
}
