/*
 * Variant of the spectator-fragment holder whose chained setters return this without touching the
 * builder or transaction, and whose fire() does nothing. The static Started flag defaults to true,
 * and Started() returns a static callback that nothing in this class assigns.
 */
package com.telvolin.view.spectator;

public class GameSpectatorFragmentGate
    extends GameSpectatorFragmentActionHolder
{

    public static boolean Started = true;
    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    /**
     * Returning the gate type keeps chained calls typed as the gate.
     */
    @Override
    public GameSpectatorFragmentGate replace() {
        return this;
    }

    @Override
    public GameSpectatorFragmentGate add() {
        return this;
    }

    @Override
    public GameSpectatorFragmentGate addToBackStack(String title) {
        return this;
    }

    @Override
    public GameSpectatorFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public GameSpectatorFragmentGate container(int container) {
        return this;
    }

    @Override
    public GameSpectatorFragmentGate matchId(int matchId) {
        return this;
    }

    @Override
    public GameSpectatorFragmentGate bcUuid(String bcUuid) {
        return this;
    }

    public void fire() {
    }

}
