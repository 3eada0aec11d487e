/*
 * Static flags and callback holders for UserLanguageUpdated; Finished() and Failed() return the
 * protected statics $Finished and $Failed.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserLanguageUpdatedGate extends UserLanguageUpdated {
    
    /**
     * Starts true like Finished; Java allows a field and a method both named Failed.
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
