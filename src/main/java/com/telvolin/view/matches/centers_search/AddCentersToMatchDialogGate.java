/*
 * Adds static callback slots and flags to AddCentersToMatchDialogActionHolder. Done() and
 * OnResult() return the Runnable and result callback held in shared static fields. Both withResult
 * overloads return this unchanged and ignore the request code.
 */
package com.telvolin.view.matches.centers_search;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class AddCentersToMatchDialogGate extends AddCentersToMatchDialogActionHolder {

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
    public AddCentersToMatchDialogGate withResult() {
        return this;
    }

    @Override
    public AddCentersToMatchDialogGate withResult(int requestCode) {
        return this;
    }

}
