/*
 * Extends the action holder with static switches and static callbacks shared by every instance.
 * Both flags start as true. Done() and OnResult() return whatever callbacks a subclass has stored
 * in the protected fields. The withResult overloads return this instance so calls can be chained.
 */
package com.telvolin.view.main.url.ws;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class DialogChangeWsActivityGate extends DialogChangeWsActivityActionHolder {

    public static boolean Done = true;
    public static boolean OnResult = true;
    /**
     * Protected, so only subclasses or classes in this package can set it; Done() returns null
     * until then.
     */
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

    @Override
    public DialogChangeWsActivityGate withResult() {
        return this;
    }

    @Override
    public DialogChangeWsActivityGate withResult(int requestCode) {
        // The request code is not stored by this override.
        return this;
    }
}
