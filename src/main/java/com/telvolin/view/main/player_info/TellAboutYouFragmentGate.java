/*
 * A holder variant whose chain methods return this without touching the container, the transaction
 * method or the back stack. Its static startedListener is read only through Started().
 */
package com.telvolin.view.main.player_info;

public class TellAboutYouFragmentGate extends TellAboutYouFragmentActionHolder {

    protected static Runnable startedListener;

    public static boolean Started = true;

    public static Runnable Started() {
        return startedListener;
    }

    public void fire() {}

    public TellAboutYouFragmentGate container(int idRes) {
        return this;
    }

    public TellAboutYouFragmentGate replace() {
        return this;
    }

    public TellAboutYouFragmentGate add() {
        return this;
    }

    public TellAboutYouFragmentGate addToBackStack(String name) {
        return this;
    }

    public TellAboutYouFragmentGate addToBackStack() {
        return this;
    }
}
