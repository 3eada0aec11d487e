/*
 * Holder variant whose chaining methods ignore their arguments and return this. As a result,
 * container, add, replace and back-stack calls leave the inherited defaults untouched, and fire
 * does nothing.
 */
package com.telvolin.view.playing.challenge.collapsing;

public class CollapsingPlayingChallengeGameFragmentGate extends CollapsingPlayingChallengeGameFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable $Started;

    /**
     * Returns the shared static callback, which stays null until some code assigns $Started.
     */
    public static Runnable Started() {
        return $Started;
    }

    @Override
    public CollapsingPlayingChallengeGameFragmentGate container(int containerId) {
        return this;
    }

    @Override
    public CollapsingPlayingChallengeGameFragmentGate replace() {
        return this;
    }

    @Override
    public CollapsingPlayingChallengeGameFragmentGate add() {
        return this;
    }

    @Override
    public CollapsingPlayingChallengeGameFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public CollapsingPlayingChallengeGameFragmentGate addToBackStack() {
        return this;
    }

    public void fire() {
        // do nothing
    }
}
