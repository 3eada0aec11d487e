/*
 * Subclass of the action holder whose chaining setters return the instance without storing
 * anything, so the container, transaction method, back stack and builder arguments stay as init
 * left them; its static members expose a shared Runnable and a shared flag.
 */
package com.telvolin.view.feed.comments;

public class CommentsFragmentGate
    extends CommentsFragmentActionHolder
{
    protected static Runnable $Started;
    public static boolean Started = true;

    /**
     * Returns the class-wide static runnable, which is the same for every instance.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {

    }

    @Override
    public CommentsFragmentGate container(int container) {
        return this;
    }

    @Override
    public CommentsFragmentGate replace() {
        return this;
    }

    @Override
    public CommentsFragmentGate add() {
        return this;
    }

    @Override
    public CommentsFragmentGate addToBackStack(String tag) {
        return this;
    }

    @Override
    public CommentsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public CommentsFragmentGate feedId(long feedId) {
        return this;
    }

    @Override
    public CommentsFragmentGate commentIdToScroll(long commentIdToScroll) {
        return this;
    }

    @Override
    public CommentsFragmentGate replyCommentDirectly(boolean replyCommentDirectly) {
        return this;
    }

}
