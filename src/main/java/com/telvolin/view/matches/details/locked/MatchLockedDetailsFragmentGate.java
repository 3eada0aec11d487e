/*
 * Action holder whose overridden chain setters return the same instance without recording
 * anything. As a result, container, match, replace, add and addToBackStack calls leave the
 * inherited state unchanged. It also holds a static Started flag, initialised to true, and a
 * static $Started runnable that Started() returns.
 */
package com.telvolin.view.matches.details.locked;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class MatchLockedDetailsFragmentGate extends MatchLockedDetailsFragmentActionHolder {
    public static boolean Started = true;
    protected static Runnable $Started;
    /**
     * Returns whatever $Started holds; this class never assigns it, so it is null unless set
     * elsewhere.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
        // no-op
    }

    @Override
    public MatchLockedDetailsFragmentGate container(int container) {
        return this;
    }

    @Override
    public MatchLockedDetailsFragmentGate match(MatchTournamentEvent match) {
        return this;
    }

    @Override
    public MatchLockedDetailsFragmentGate replace() {
        return this;
    }

    @Override
    public MatchLockedDetailsFragmentGate add() {
        return this;
    }

    @Override
    public MatchLockedDetailsFragmentGate addToBackStack(String tag) {
        return this;
    }

    @Override
    public MatchLockedDetailsFragmentGate addToBackStack() {
        return this;
    }
}
