/*
 * Declares static Done and OnResult flags, both true by default, and static accessors that return
 * the matching stored callbacks. Both withResult overloads return this same instance and ignore
 * the request code, so calls can be chained.
 */
package com.telvolin.view.main.hand;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SelectHandActivityGate extends SelectHandActivityActionHolder {
    public static boolean Done = true;

    public static boolean OnResult = true;


    /**
     * Static, so one value is shared by every instance; it is null until something assigns it.
     */
    protected static Runnable $Done;

    protected static OnActivityResultRunnable $OnResult;

    @Override
    public SelectHandActivityGate withResult() {
        return this;
    }

    @Override
    public SelectHandActivityGate withResult(int requestCode) {
        return this;
    }

    public void fire() {

    }

    /**
     * @return Runnable for {@link SelectHandActivityGate#Done}
     */
    public static Runnable Done() {
        return $Done;
    }

    /**
     * @return OnActivityResultRunnable for {@link SelectHandActivityGate#OnResult}
     */
    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

}
