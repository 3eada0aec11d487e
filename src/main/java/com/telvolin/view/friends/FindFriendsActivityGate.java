/*
 * Chaining view of the activity action. Its withResult overrides return the gate itself, so
 * chained calls keep the gate type. Its static accessors return whatever runnables the static
 * fields hold, null until assigned.
 */
package com.telvolin.view.friends;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class FindFriendsActivityGate extends FindFriendsActivityActionHolder {

    /**
     * Both flags start true; nothing here changes them.
     */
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

    @Override
    public FindFriendsActivityGate withResult() {
        return this;
    }

    @Override
    public FindFriendsActivityGate withResult(int requestCode) {
        return this;
    }

    /**
     * Treat this function as last step when chaining.
     */
    public void fire() {
    }
}
