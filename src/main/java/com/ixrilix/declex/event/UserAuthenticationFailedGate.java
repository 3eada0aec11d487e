/*
 * Class-wide switches and callback slots for UserAuthenticationFailed; Finished() and Failed()
 * just return the protected statics $Finished and $Failed.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserAuthenticationFailedGate extends UserAuthenticationFailed {
    
    /**
     * Both booleans start true; Java keeps field and method names apart, so Failed and Failed()
     * coexist.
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
