/*
 * A holder whose builder steps do nothing. fire is empty, and withResult and player return this
 * without touching any builder.
 */
package com.telvolin.view.playing.match.inactive;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class MatchInactivityDialogGate
    extends MatchInactivityDialogActionHolder
{

    public void fire() {

    }

    /**
     * Both flags start as true. Done() and OnResult() return the runnables held in the protected
     * static fields $Done and $OnResult.
     */
    public static boolean Done = true;
    public static boolean OnResult = true;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;

    @Override
    public MatchInactivityDialogGate withResult(int requestCode) {
        return this;
    }

    @Override
    public MatchInactivityDialogGate withResult() {
        return this;
    }

    @Override
    public MatchInactivityDialogGate player(PlayerData player) {
        return this;
    }

}
