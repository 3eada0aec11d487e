/*
 * A holder whose container, add, replace and back-stack methods return itself without changing any
 * option. Its container and add-or-replace choice therefore stay at the defaults, replacing into
 * R.id.container. The static fields are shared by all gates.
 */
package com.telvolin.view.login.password.sent;

public class SentEmailToRecoverPasswordFragmentGate
extends SentEmailToRecoverPasswordFragmentActionHolder {

    public static boolean Started = true;
    protected static Runnable $Started;

    /**
     * Returns the shared static $Started.
     */
    public static Runnable Started() {
        return $Started;
    }

    @Override
    public SentEmailToRecoverPasswordFragmentGate add() {
        return this;
    }

    @Override
    public SentEmailToRecoverPasswordFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public SentEmailToRecoverPasswordFragmentGate addToBackStack(final String tag) {
        return this;
    }

    @Override
    public SentEmailToRecoverPasswordFragmentGate container(final int container) {
        return this;
    }

    public void fire() {
    }

    @Override
    public SentEmailToRecoverPasswordFragmentGate replace() {
        return this;
    }

}
