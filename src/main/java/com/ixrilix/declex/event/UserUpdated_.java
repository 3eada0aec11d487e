/*
 * User-update event object that UserUpdated creates, fills and posts on the default EventBus. It
 * exposes the User_ field inherited from UserUpdated through a getter and a chained setter, plus
 * the continuation and the failure callback for subscribers. It can also be built directly with
 * create(user) and sent with postEvent(). The init, build and execute overrides only delegate to
 * UserUpdated and make those methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.User_;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class UserUpdated_ extends UserUpdated {
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;
    
    private UserUpdated_(Context context) {
        super();
        context_ = context;
        init_();
    }
    
    private UserUpdated_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    public static UserUpdated_ getInstance_(Context context) {
        return new UserUpdated_(context);
    }
    
    public static UserUpdated_ getInstance_(Context context, Object rootFragment) {
        return new UserUpdated_(context, rootFragment);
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
     * Through the base class, this stores the user on the inner event made by init() and leaves
     * this instance's own user field untouched.
     */
    @Override
    public void init(final User_ user) {
        super.init(user);
    }
    
    public User_ getUser() {
        return user;
    }
    
    /**
     * Returns this for chaining; a null user is stored as given.
     */
    public UserUpdated_ setUser(User_ user) {
        this.user = user;
        return this;
    }
    
    public static UserUpdated_ create(User_ user) {
        UserUpdated_ intent = create();
        intent.setUser(user);
        return intent;
    }
    
    public UserUpdated_() {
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
    
    /**
     * Sends a new instance with no listeners whose user is null, since the field has no
     * initializer.
     */
    public static void post() {
        EventBus.getDefault().post(new UserUpdated_());
    }
    
    public static UserUpdated_ create() {
        return new UserUpdated_();
    }
    
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
