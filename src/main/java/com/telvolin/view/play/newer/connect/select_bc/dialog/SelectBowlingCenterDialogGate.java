/*
 * Action holder variant whose withResult overloads return the same instance unchanged and whose
 * fire does nothing; the static Done and OnResult accessors return the protected $Done and
 * $OnResult fields, which stay null unless assigned.
 */
package com.telvolin.view.play.newer.connect.select_bc.dialog;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SelectBowlingCenterDialogGate extends SelectBowlingCenterDialogActionHolder {

    /**
     * Both flags start true and are not read anywhere in this class.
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
    public SelectBowlingCenterDialogGate withResult(int resultCode) {
        return this;
    }

    @Override
    public SelectBowlingCenterDialogGate withResult() {
        return this;
    }

    public void fire() {
    }
}
