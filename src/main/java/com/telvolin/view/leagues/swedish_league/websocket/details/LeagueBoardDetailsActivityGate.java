/*
 * Holder variant in which the chained calls have no effect. boardPosition and both withResult
 * overloads return this without touching any builder, and fire has no body. Its static fields are
 * shared by every instance. $Done and $OnResult stay null unless assigned, and the static Done()
 * and OnResult() methods return them.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class LeagueBoardDetailsActivityGate extends LeagueBoardDetailsActivityActionHolder {

    /**
     * Public, static and mutable, so a change here is visible through every instance and class
     * reference.
     */
    public static boolean Done = true;
    protected static Runnable $Done;
    public static boolean OnResult = true;
    protected static OnActivityResultRunnable $OnResult;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public void fire() {
    }

    @Override
    public LeagueBoardDetailsActivityGate boardPosition(int boardPosition) {
        return this;
    }

    @Override
    public LeagueBoardDetailsActivityGate withResult() {
        return this;
    }

    @Override
    public LeagueBoardDetailsActivityGate withResult(int requestCode) {
        return this;
    }

}
