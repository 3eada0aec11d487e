/*
 * Static gate handles for the suggested-friends action: the flags Done and OnResult, plus getters
 * for the $Done and $OnResult callbacks, which nothing in this class assigns, so they return null
 * unless set elsewhere.
 */
package com.telvolin.view.friends.suggested;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SuggestedFriendsActivityGate
    extends SuggestedFriendsActivityActionHolder
{

    public static boolean Done = true;

    protected static java.lang.Runnable $Done;

    public static java.lang.Runnable Done() {
        return $Done;
    }

    @Override
    public SuggestedFriendsActivityGate withResult() {
        return this;
    }

    @Override
    public SuggestedFriendsActivityGate withResult(int requestCode) {
        return this;
    }

    public static boolean OnResult = true;

    protected static OnActivityResultRunnable $OnResult;

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public void fire() {
    }

}
