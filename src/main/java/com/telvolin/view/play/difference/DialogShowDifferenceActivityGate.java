/*
 * Exposes the completion and result callbacks through static accessors, and keeps withResult
 * chains typed as this gate.
 */
package com.telvolin.view.play.difference;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class DialogShowDifferenceActivityGate extends DialogShowDifferenceActivityActionHolder {

    /**
     * Static, so one value is shared by all gates; Done() and OnResult() return it as stored, null
     * until assigned.
     */
    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;
    public static boolean Done = true;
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
    public DialogShowDifferenceActivityGate withResult(int requestCode) {
        return this;
    }
    
    @Override
    public DialogShowDifferenceActivityGate withResult() {
        return this;
    }
}
