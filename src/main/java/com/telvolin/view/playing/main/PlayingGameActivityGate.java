/*
 * Gate form of the action holder. Its static fields hold the Done and OnResult callbacks returned
 * by the static accessors, and its boolean flags start true. fire does nothing, and both
 * withResult overloads return this unchanged for chaining.
 */
package com.telvolin.view.playing.main;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class PlayingGameActivityGate extends PlayingGameActivityActionHolder {
    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;
    public static boolean Done = true;
    public static boolean OnResult = true;

    public static Runnable Done(){return $Done;}

    public static OnActivityResultRunnable OnResult(){return $OnResult;}

    public void fire() {
    }

    @Override
    public PlayingGameActivityGate withResult(int onResultRequestCode) {
        return this;
    }

    @Override
    public PlayingGameActivityGate withResult() {
        return this;
    }

}
