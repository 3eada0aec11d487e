/*
 * Static switches and callback holders for UserAvatarForChallengeFailToLoad; the accessors
 * Finished() and Failed() return $Finished and $Failed.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserAvatarForChallengeFailToLoadGate extends UserAvatarForChallengeFailToLoad {
    
    /**
     * Starts true, like Finished; these statics are separate from the base class's private
     * instance fields with the same names.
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
