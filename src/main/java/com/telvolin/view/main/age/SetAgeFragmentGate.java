/*
 * Overrides each chaining method of the fragment action holder to return this gate without
 * changing the transaction method, container or back stack. It also adds a static Started flag
 * with an accessor and a no-op fire.
 */
package com.telvolin.view.main.age;

public class SetAgeFragmentGate extends SetAgeFragmentActionHolder {
    
    public static boolean Started = true;
    
    protected static Runnable $Started;
    
    public static Runnable Started() {
        return $Started;
    }
    
    public SetAgeFragmentGate replace() {
        return this;
    }
    
    public SetAgeFragmentGate add() {
        return this;
    }
    
    public SetAgeFragmentGate addToBackStack(String tag) {
        return this;
    }
    
    public SetAgeFragmentGate addToBackStack() {
        return this;
    }
    
    public SetAgeFragmentGate container(int container) {
        return this;
    }
    
    public void fire() {
    }
}
