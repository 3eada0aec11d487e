/*
 * Holder subclass whose fluent overrides return this without calling the parent, so container,
 * replace, add, back-stack and argument calls change no state. It also exposes a static Started
 * flag, initially true, and a static Started runnable returned by Started().
 */
package com.telvolin.view.feed.list;

import com.telvolin.model.feed.Feed_;

public class FeedbackListFragmentGate extends FeedbackListFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public FeedbackListFragmentGate container(int container){
        return this;
    }


    @Override
    public FeedbackListFragmentGate replace() {
        return this;
    }

    @Override
    public FeedbackListFragmentGate add() {
        return this;
    }

    @Override
    public FeedbackListFragmentGate addToBackStack(String name) {
        return this;
    }


    @Override
    public FeedbackListFragmentGate addToBackStack() {
        return this;
    }


    @Override
    public FeedbackListFragmentGate setInformation(Feed_ postToCreate, boolean openPostCreation) {
        return this;
    }
}
