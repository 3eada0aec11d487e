/*
 * Concrete IsFollowingUser event that carries an isFollowing flag and a next listener and failure
 * listener, and posts itself on the default EventBus. init, build and execute pass straight to the
 * superclass. The static create methods and the public no-argument constructor make bare
 * instances, while getInstance_ also records an Android Context and an optional root fragment.
 * Subscribers receive the posted instance and can read the flag and both listeners from it.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class IsFollowingUser_ extends IsFollowingUser {
    private Context context_;
    private Object rootFragment_;

    private IsFollowingUser_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private IsFollowingUser_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new instance; nothing is cached between calls.
     */
    public static IsFollowingUser_ getInstance_(Context context) {
        return new IsFollowingUser_(context);
    }

    public static IsFollowingUser_ getInstance_(Context context, Object rootFragment) {
        return new IsFollowingUser_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init()  {
        super.init();
    }

    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed)  {
        super.build(Finished, Failed);
    }

    public void execute()  {
        super.execute();
    }

    public void init(final boolean isFollowing)  {
        super.init(isFollowing);
    }

    /**
     * isFollowing is declared in the superclass. This getter and setter read and write it, and the
     * setter returns this so calls can chain.
     */
    public boolean getIsFollowing() {
        return this.isFollowing;
    }
    public IsFollowingUser_ setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
        return this;
    }
    public IsFollowingUser_() {
    }
    private Runnable nextListener;
    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable listener) {
        nextListener = listener;
    }
    private OnFailedRunnable failedListener;
    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable listener) {
        failedListener = listener;
    }

    /**
     * Posts a new instance with no listeners set and the flag at its default, so subscribers
     * receive no callbacks to run.
     */
    public static void post() {
        EventBus.getDefault().post(new IsFollowingUser_());
    }

    public static IsFollowingUser_ create(boolean isFollowing) {
        IsFollowingUser_ event = new IsFollowingUser_();
        event.setIsFollowing(isFollowing);
        return event;
    }

    public static IsFollowingUser_ create() {
        return new IsFollowingUser_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {

    }

}
