/*
 * Holder variant whose userToCompare and both withResult overrides ignore their arguments and
 * return this as the narrower type. Chained calls therefore keep the gate type without touching
 * the builder. Static flags and accessors expose shared done and on-result callbacks.
 */
package com.telvolin.view.playing.challenge.compare;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;
import com.telvolin.model.User_;

public class CompareMatchActivityGate extends CompareMatchActivityActionHolder {

    @Override
    public CompareMatchActivityGate userToCompare(com.telvolin.model.User_ userToCompare) {
        return this;
    }

    @Override
    public CompareMatchActivityGate withResult() {
        return this;
    }

    @Override
    public CompareMatchActivityGate withResult(int requestCode) {
        return this;
    }


    // *************** GETTERS **************

    public static boolean Done = true;
    public static boolean OnResult = true;

    /**
     * Static, so every gate instance and caller sees the same callbacks; the accessors return them
     * as stored.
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
}
