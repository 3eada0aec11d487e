/*
 * Holder whose fluent setters return this without touching the inherited transaction, builder or
 * container, so chained calls keep the CreatePostFragmentGate type while changing nothing. init,
 * build and execute are inherited unchanged. The Started flag and the runnable returned by
 * Started() are static and shared by all instances.
 */
package com.telvolin.view.feed.create;

public class CreatePostFragmentGate
        extends CreatePostFragmentActionHolder
{
    public static boolean Started = true;
    protected static Runnable $Started;

    public static Runnable Started()
    {
        return $Started;
    }

    @Override
    public CreatePostFragmentGate add()
    {
        return this;
    }
    @Override
    public CreatePostFragmentGate replace()
    {
        return this;
    }
    @Override
    public CreatePostFragmentGate container(int container)
    {
        return this;
    }
    @Override
    public CreatePostFragmentGate addToBackStack()
    {
        return this;
    }
    @Override
    public CreatePostFragmentGate addToBackStack(String tag)
    {
        return this;
    }

    @Override
    public CreatePostFragmentGate playingScores(PlayingScores_ playingScores)
    {
        return this;
    }

    @Override
    public CreatePostFragmentGate feedToEdit(String feedToEdit)
    {
        return this;
    }

    public void fire()
    {
    }
}
