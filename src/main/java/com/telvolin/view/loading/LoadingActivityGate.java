/*
 * Adds static Done and OnResult flags, both starting true, and static accessors returning the
 * $Done and $OnResult callbacks, which stay null until something assigns them. Both withResult
 * overrides return this object unchanged and ignore any request code.
 */
package com.telvolin.view.loading;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class LoadingActivityGate extends LoadingActivityActionHolder{

    public static boolean Done = true;
    public static boolean OnResult = true;

    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;

    public void fire() {
    }

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }



    @Override
    public LoadingActivityGate withResult(int requestCode) {
        return this;
    }

    @Override
    public LoadingActivityGate withResult() {
        return this;
    }

}
