/*
 * Each configuration method returns this without touching the transaction or builder, and fire
 * does nothing. The static $Started runnable is read through Started(), and the boolean Started
 * flag starts as true.
 */
package com.telvolin.view.matches.share;

public class ShareMatchFragmentGate
    extends ShareMatchFragmentActionHolder
{

    protected static Runnable $Started;

    public static boolean Started = true;

    public static Runnable Started() {
        return $Started;
    }

    @Override
    public ShareMatchFragmentGate add() {
        return this;
    }

    @Override
    public ShareMatchFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public ShareMatchFragmentGate addToBackStack(String tag) {
        return this;
    }

    @Override
    public ShareMatchFragmentGate container(int container) {
        return this;
    }

    public void fire() {
    }

    @Override
    public ShareMatchFragmentGate replace() {
        return this;
    }

    /**
     * Ignores both values; nothing reaches the fragment builder.
     */
    @Override
    public ShareMatchFragmentGate setInformation(int matchId, String scorecardToShare) {
        return this;
    }

}
