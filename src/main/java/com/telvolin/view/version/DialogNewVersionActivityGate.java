/*
 * Action holder variant whose static flags and accessors expose an OnResult and Done callback
 * pair; fire() does nothing here.
 */
package com.telvolin.view.version;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class DialogNewVersionActivityGate extends DialogNewVersionActivityActionHolder {

    protected static OnActivityResultRunnable $OnResult;
    protected static Runnable $Done;
    public static boolean OnResult = true;
    public static boolean Done = true;

    public void fire() {
    }


    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public static Runnable Done() {
        return $Done;
    }

    /**
     * Both withResult overloads return this without storing the request code, so chained calls
     * keep working but change nothing.
     */
    @Override
    public DialogNewVersionActivityGate withResult(int requestCode) {
        return this;
    }

    @Override
    public DialogNewVersionActivityGate withResult() {
        return this;
    }

}
