/*
 * Variant of the spectator-activity holder whose setters and withResult overrides return this
 * without touching the builder, and whose fire() does nothing. The static Done and OnResult flags
 * default to true, and static accessors return callbacks that nothing in this class assigns.
 */
package com.telvolin.view.spectator;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class GameSpectatorActivityGate
    extends GameSpectatorActivityActionHolder
{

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

    /**
     * Returning the gate type keeps chained calls typed as the gate.
     */
    @Override
    public GameSpectatorActivityGate matchId(int matchId) {
        return this;
    }

    @Override
    public GameSpectatorActivityGate matchName(String matchName) {
        return this;
    }

    @Override
    public GameSpectatorActivityGate bcUuid(String bcUuid) {
        return this;
    }

    @Override
    public GameSpectatorActivityGate withResult() {
        return this;
    }

    @Override
    public GameSpectatorActivityGate withResult(int REQUEST_CODE) {
        return this;
    }

    public void fire() {
    }

}
