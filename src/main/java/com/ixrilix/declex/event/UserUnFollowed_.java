/*
 * Unfollow event object that UserUnFollowed creates, flags and posts on the default EventBus. It
 * holds the unfollowed boolean inherited from UserUnFollowed, plus the continuation and the
 * failure callback that a subscriber reads back. Callers can also build one directly with
 * create(unfollowed) and send it with postEvent(). The init, build and execute overrides only
 * delegate to the base class while making those methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class UserUnFollowed_ extends UserUnFollowed {
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;
    
    private UserUnFollowed_(Context context) {
        super();
        context_ = context;
        init_();
    }
    
    private UserUnFollowed_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    public static UserUnFollowed_ getInstance_(Context context) {
        return new UserUnFollowed_(context);
    }
    
    public static UserUnFollowed_ getInstance_(Context context, Object rootFragment) {
        return new UserUnFollowed_(context, rootFragment);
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
    
    /**
     * Through the base class, the value lands on the separate event object that init() creates,
     * not on this instance.
     */
    @Override
    public void init(final boolean unfollowed) {
        super.init(unfollowed);
    }
    
    /**
     * Returns false until setUnfollowed or create(true) sets it, because the field is a plain
     * boolean that defaults to false.
     */
    public boolean getUnfollowed() {
        return unfollowed;
    }
    
    public UserUnFollowed_ setUnfollowed(boolean unfollowed) {
        this.unfollowed = unfollowed;
        return this;
    }
    
    /**
     * For example create(true) builds a blank instance via create() and then sets the flag, so
     * getUnfollowed() returns true.
     */
    public static UserUnFollowed_ create(boolean unfollowed) {
        UserUnFollowed_ intent = create();
        intent.setUnfollowed(unfollowed);
        return intent;
    }
    
    public UserUnFollowed_() {
        super();
    }
    
    private void init_() {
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
    
    private void ensureImports() {
    }
    
    public static void post() {
        EventBus.getDefault().post(new UserUnFollowed_());
    }
    
    public static UserUnFollowed_ create() {
        return new UserUnFollowed_();
    }
    
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
