/*
 * Holder subclass whose fluent configuration methods return this without recording anything. A
 * chain through it keeps the inherited defaults: replace into R.id.container with no back-stack
 * entry. It also exposes a static boolean and a static Runnable through Started().
 */
package com.telvolin.view.friends.suggested;

public class SuggestedFriendsFragmentGate extends SuggestedFriendsFragmentActionHolder {

    public static boolean Started = true;

    public void fire() {
    }

    public static Runnable Started() { return $Started; }
    protected static Runnable $Started;

    public SuggestedFriendsFragmentGate replace() {
        return this;
    }

    public SuggestedFriendsFragmentGate add() {
        return this;
    }

    public SuggestedFriendsFragmentGate container(int container) {
        return this;
    }

    public SuggestedFriendsFragmentGate addToBackStack(String name) {
        return this;
    }

    public SuggestedFriendsFragmentGate addToBackStack() {
        return this;
    }

}
