/*
 * Concrete follower-list event, used both as the builder and as the payload posted on the default
 * EventBus. The public overrides only widen the base's package-private init, build and execute by
 * calling super. The object that reaches subscribers is the one the base init creates with
 * create(), with the list and listeners set on it. postEvent() posts the current instance as is;
 * static post() posts a new one whose list is null.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.User_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class FollowersUsersLoaded_ extends FollowersUsersLoaded
{
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FollowersUsersLoaded_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FollowersUsersLoaded_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Stores the context and runs init_, whose body is empty; the second overload also keeps the
     * root fragment.
     */
    public static FollowersUsersLoaded_ getInstance_(Context context) {
        return new FollowersUsersLoaded_(context);
    }

    public static FollowersUsersLoaded_ getInstance_(Context context, Object rootFragment) {
        return new FollowersUsersLoaded_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final List<User_> followerUsers) {
        super.init(followerUsers);
    }

    public List<User_> getFollowerUsers() {
        return followerUsers;
    }
    
    /**
     * Stores the given list itself, not a copy, so later changes to that list show through the
     * event; returns this for chaining.
     */
    public FollowersUsersLoaded_ setFollowerUsers(List<User_> followerUsers) {
        this.followerUsers = followerUsers;
        return this;
    }
    
    /**
     * Same as create() followed by setFollowerUsers, so the list may be null.
     */
    public static FollowersUsersLoaded_ create(List<User_> followerUsers) {
        FollowersUsersLoaded_ event = create();
        event.setFollowerUsers(followerUsers);
        return event;
    }
    

    public FollowersUsersLoaded_() {
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Subscribers of this instance see a null follower list and no next or failure listener.
     */
    public static void post() {
        EventBus.getDefault().post(new FollowersUsersLoaded_());
    }

    public static FollowersUsersLoaded_ create() {
        return new FollowersUsersLoaded_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }

}
