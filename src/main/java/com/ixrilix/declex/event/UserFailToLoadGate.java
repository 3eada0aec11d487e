/*
 * Static flags and callback holders for UserFailToLoad; Finished() and Failed() return the
 * protected statics $Finished and $Failed.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserFailToLoadGate extends UserFailToLoad {
    
    /**
     * Both flags start true; the field and the method can share a name because Java keeps them
     * apart.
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
