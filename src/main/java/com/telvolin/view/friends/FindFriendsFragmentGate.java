/*
 * Chaining view of the fragment action. Each configuration override returns the gate itself
 * without storing its argument, so chained calls keep the gate type. Started() returns whatever
 * runnable the static $Started field holds, null until assigned.
 */
package com.telvolin.view.friends;

public class FindFriendsFragmentGate extends FindFriendsFragmentActionHolder {

    /**
     * Starts true; nothing here changes it.
     */
    public static boolean Started = true;

    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    @Override
    public FindFriendsFragmentGate container(int container) {
        return this;
    }

    @Override
    public FindFriendsFragmentGate replace() {
        return this;
    }

    @Override
    public FindFriendsFragmentGate add() {
        return this;
    }

    @Override
    public FindFriendsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public FindFriendsFragmentGate addToBackStack(String name) {
        return this;
    }

    /**
     * Treat this function as last step when chaining.
     */
    public void fire() {
    }
}
