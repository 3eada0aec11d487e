/*
 * Subclass whose frequency and both withResult overrides return this without touching the builder,
 * and whose fire does nothing. The static flags Done and OnResult start true. Done() and
 * OnResult() return the $-prefixed static fields, which this class never assigns.
 */
package com.telvolin.view.main.edit.frequency;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SelectFrequencyDialogGate extends SelectFrequencyDialogActionHolder {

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

    /**
     * Ignores _frequency, unlike the parent, which writes it to the builder.
     */
    @Override
    public SelectFrequencyDialogGate frequency(int _frequency) {
        return this;
    }

    @Override
    public SelectFrequencyDialogGate withResult() {
        return this;
    }

    @Override
    public SelectFrequencyDialogGate withResult(int requestCode) {
        return this;
    }

    public void fire() {
    }

}
