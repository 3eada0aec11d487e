/*
 * Offers static Done and OnResult flags with accessors for the matching callbacks, plus chainable
 * no-op methods: both withResult overloads return this gate unchanged, and fire does nothing.
 */
package com.telvolin.view.main.age;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SetAgeActivityGate extends SetAgeActivityActionHolder {
    
    public static boolean Done = true;
    
    public static boolean OnResult = true;
    
    protected static Runnable $Done;
    
    protected static OnActivityResultRunnable $OnResult;
    
    public static Runnable Done() {
        return $Done;
    }
    
    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }
    
    public void fire() {
    }
    
    public SetAgeActivityGate withResult(int requestCode) {
        return this;
    }
    
    public SetAgeActivityGate withResult() {
        return this;
    }
}
