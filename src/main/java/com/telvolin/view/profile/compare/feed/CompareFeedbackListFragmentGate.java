/*
 * Subclass whose chain methods return the gate itself without changing the container, mode, back
 * stack or arguments, and whose fire does nothing. Started is a static flag that starts true, and
 * Started() returns the static $Started runnable.
 */
package com.telvolin.view.profile.compare.feed;

public class CompareFeedbackListFragmentGate extends CompareFeedbackListFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    public void fire(){
    }

    @Override
    public CompareFeedbackListFragmentGate add() {
        return this;
    }

    @Override
    public CompareFeedbackListFragmentGate replace() {
        return this;
    }

    @Override
    public CompareFeedbackListFragmentGate container(int container) {
        return this;
    }

    @Override
    public CompareFeedbackListFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public CompareFeedbackListFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public CompareFeedbackListFragmentGate userToCompareId(int userToCompareId) {
        return this;
    }
}
