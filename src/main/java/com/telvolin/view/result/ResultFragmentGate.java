/*
 * A ResultFragmentActionHolder whose fluent configuration methods do nothing and return this, so
 * container, replace-or-add and back-stack settings keep their defaults; fire is empty.
 */
package com.telvolin.view.result;

public class ResultFragmentGate
        extends ResultFragmentActionHolder {

    protected static Runnable $Started;
    public static boolean Started = true;
    public static Runnable Started() { return $Started; }

    public ResultFragmentGate replace() {
        return this;
    }

    public ResultFragmentGate container(int container_) {
        return this;
    }

    public ResultFragmentGate add() {
        return this;
    }

    public ResultFragmentGate addToBackStack(String name) {
        return this;
    }

    public ResultFragmentGate addToBackStack() {
        return this;
    }

    public void fire() {
    }

}
