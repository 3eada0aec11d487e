/*
 * Exposes static Done and OnResult flags, both true at start, and static accessors for the stored
 * runnables, which stay null unless assigned. fire does nothing, and both withResult overloads
 * return this without using a request code.
 */
package com.telvolin.view.archives.modal;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class DialogGamesClaimedActivityGate extends DialogGamesClaimedActivityActionHolder {

    public static boolean Done = true;
    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;
    public static boolean OnResult = true;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public void fire() {
    }

    @Override
    public DialogGamesClaimedActivityGate withResult() {
        return this;
    }

    @Override
    public DialogGamesClaimedActivityGate withResult(int requestCode) {
        return this;
    }

}
