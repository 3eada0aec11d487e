/*
 * Holder variant whose agreementUrl, titleForHeader and withResult overrides hand back the holder
 * itself without passing anything to the builder. Its fire method has no steps.
 */
package com.telvolin.view.matches.agreement;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class ContestRulesDialogGate extends ContestRulesDialogActionHolder {

    /**
     * The Done and OnResult flags are public static and start as true.
     */
    public static boolean Done = true;
    public static boolean OnResult = true;

    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;

    /**
     * Done() and OnResult() return the static runnables, which stay null until code that can reach
     * the protected fields assigns them.
     */
    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public void fire() {
    }


    @Override
    public ContestRulesDialogGate agreementUrl(String agreementUrl) {
        return this;
    }

    @Override
    public ContestRulesDialogGate titleForHeader(String titleForHeader) {
        return this;
    }


    @Override
    public ContestRulesDialogGate withResult() {
        return this;
    }

    @Override
    public ContestRulesDialogGate withResult(int requestCode) {
        return this;
    }


}
