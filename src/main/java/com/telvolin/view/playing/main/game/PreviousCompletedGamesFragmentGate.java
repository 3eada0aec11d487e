/*
 * Action holder variant whose fluent overrides return the holder without touching any setting, so
 * a commit uses the defaults: replace into R.id.container with no back stack entry.
 */
package com.telvolin.view.playing.main.game;

public class PreviousCompletedGamesFragmentGate extends PreviousCompletedGamesFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable $Started;

    /**
     * Returns the shared static callback, which stays null until something assigns it.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public PreviousCompletedGamesFragmentGate replace() {
        return this;
    }

    @Override
    public PreviousCompletedGamesFragmentGate add() {
        return this;
    }

    @Override
    public PreviousCompletedGamesFragmentGate addToBackStack(final String tag) {
        return this;
    }

    @Override
    public PreviousCompletedGamesFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public PreviousCompletedGamesFragmentGate container(final int containerViewId) {
        return this;
    }


}
