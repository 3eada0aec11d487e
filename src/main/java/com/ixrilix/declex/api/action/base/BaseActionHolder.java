/*
 * Stores the Done callback given to build and returns it from getDone, which subclasses may
 * override to wrap it; execute does nothing here.
 */
package com.ixrilix.declex.api.action.base;

public class BaseActionHolder {

    protected Runnable Done;

    protected void build(Runnable Done) {
        this.Done = Done;
    }

    protected Runnable getDone() {
        return Done;
    }

    protected void execute() {
    	
    }
    
}
