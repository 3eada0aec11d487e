/*
 * Variant of the action holder whose fluent setters all return this without storing anything, so
 * container, mode, back stack and bowling center settings are ignored. The static Started flag
 * starts true. Started() returns the static $Started Runnable, which no code in this class
 * assigns. fire does nothing.
 */
package com.telvolin.view.scoring.details.scores;

import com.telvolin.model.BowlingCenter_;

public class LivescoringScoresFragmentGate extends LivescoringScoresFragmentActionHolder {
    public static boolean Started = true;

    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public LivescoringScoresFragmentGate container(int container) {
        return this;
    }

    @Override
    public LivescoringScoresFragmentGate replace() {
        return this;
    }

    @Override
    public LivescoringScoresFragmentGate add() {
        return this;
    }

    @Override
    public LivescoringScoresFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public LivescoringScoresFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public LivescoringScoresFragmentGate setInformation(BowlingCenter_ bowlingCenter) {
        return this;
    }
}
