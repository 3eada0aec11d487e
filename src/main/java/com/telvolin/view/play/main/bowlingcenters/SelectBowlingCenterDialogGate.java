/*
 * Static access to the done and on-result callbacks of the dialog action, plus withResult
 * overloads that return this gate so calls can be chained.
 */
package com.telvolin.view.play.main.bowlingcenters;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SelectBowlingCenterDialogGate extends SelectBowlingCenterDialogActionHolder {

    /**
     * The flags start true, while $Done and $OnResult start null, so Done() and OnResult() return
     * null until something assigns them.
     */
    public static boolean Done = true;
    protected static Runnable $Done;

    public static boolean OnResult = true;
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
    public SelectBowlingCenterDialogGate withResult() {
        return this;
    }

    @Override
    public SelectBowlingCenterDialogGate withResult(int requestCode) {
        return this;
    }
}
