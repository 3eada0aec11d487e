/*
 * Extends the match activity action holder with static flags and static Done and OnResult slots
 * that the Done() and OnResult() methods return. Both withResult overloads return the same gate so
 * calls can be chained.
 */
package com.telvolin.view.matches;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class CreateNewMatchActivityGate extends CreateNewMatchActivityActionHolder {

    /**
     * Static fields are shared by every gate instance, not kept per action.
     */
    public static boolean OnResult = true;
    protected static OnActivityResultRunnable $OnResult;
    public static boolean Done = true;
    protected static Runnable $Done;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public void fire() {

    }

    @Override
    public CreateNewMatchActivityGate withResult() {
        return this;
    }

    @Override
    public CreateNewMatchActivityGate withResult(int requestCode) {
        // Returns this for chaining; the request code is not stored in this class.
        return this;
    }

}
