/*
 * Each chaining method returns this without touching any builder, and fire does nothing. The
 * static $Done and $OnResult are exposed through Done() and OnResult(). The boolean Done and
 * OnResult flags start as true.
 */
package com.telvolin.view.matches.share;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class DialogShareScorecardActivityGate
    extends DialogShareScorecardActivityActionHolder
{

    /**
     * No code in this class assigns it; Done() just returns its current value.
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

    /**
     * Ignores the id; unlike the parent, no builder is written.
     */
    @Override
    public DialogShareScorecardActivityGate matchId(int matchId) {
        return this;
    }

    @Override
    public DialogShareScorecardActivityGate scorecardToShare(String scorecardToShare) {
        return this;
    }

    @Override
    public DialogShareScorecardActivityGate withResult() {
        return this;
    }

    @Override
    public DialogShareScorecardActivityGate withResult(int requestCode) {
        return this;
    }

}
