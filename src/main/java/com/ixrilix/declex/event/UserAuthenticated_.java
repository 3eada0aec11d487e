/*
 * Event object carrying a User_ that is sent over the default greenrobot EventBus, with public
 * init, build and execute overrides that only forward to UserAuthenticated. Instances come from
 * create(), create(user) or getInstance_, and setUser returns this so the payload can be set in a
 * chain. postEvent sends the instance itself, while the static post() sends a new, empty one. The
 * next and failed listener fields are plain slots: whatever the setters store before posting is
 * what a receiver reads back through the getters.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.User_;

import org.greenrobot.eventbus.EventBus;

public final class UserAuthenticated_ extends UserAuthenticated {
    private Context context_;
    private Object rootFragment_;
    
    private UserAuthenticated_(Context context) {
        context_ = context;
        init_();
    }

	private UserAuthenticated_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
    
    /**
     * Builds a new instance on every call and keeps the given context; nothing is cached or shared
     * between calls.
     */
    public static UserAuthenticated_ getInstance_(Context context) {
        return new UserAuthenticated_(context);
    }

	public static UserAuthenticated_ getInstance_(Context context, Object rootFragment) {
		return new UserAuthenticated_(context, rootFragment);
	}
    
    /**
     * Swaps the stored context on an existing instance; init_ has no body, so the user and
     * listeners are left as they were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    private void init_() {
    }
    
    @Override
    public void init() {
    	super.init();
    }
    
    @Override
    public void build(final com.ixrilix.declex.event.UserAuthenticated.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
    	super.build(Finished, Failed);
    }
    
    @Override
    public void execute() {
    	super.execute();
    }
    
    @Override
    public void init(final com.telvolin.model.User_ user) {
    	super.init(user);
    }
    
    public com.telvolin.model.User_ getUser() {
        return this.user;
    }
    
    public UserAuthenticated_ setUser(com.telvolin.model.User_ user) {
        this.user = user;
        return this;
    }
    
    /**
     * Equivalent to create() then setUser(user); a null user yields the same state as a plain
     * create().
     */
    public static UserAuthenticated_ create(com.telvolin.model.User_ user) {
        UserAuthenticated_ instance_ = create();
        instance_.setUser(user);
        return instance_;
    }
    
    // Static methods
    
        public static void post() {
        // Posts a new instance, so receivers get a null user and no listeners;
        // create(user).postEvent() sends a payload.
        EventBus.getDefault().post(new UserAuthenticated_());
    }

    private void ensureImports() {
    }
    
    
    public static UserAuthenticated_ create() {
        return new UserAuthenticated_();
    }
    
    
    
    
    private Runnable nextListener;
    
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;
    
    public Runnable getNextListener() {
        return nextListener;
    }
    
    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    
    }
    
    public com.ixrilix.declex.api.action.runnable.OnFailedRunnable getFailedListener() {
        return failedListener;
    }
    
    public void setFailedListener(com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    
    }
    
    /**
     * Posts this exact object, so the user and both listeners set on it reach the receiver through
     * the same reference.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
    
    // Constructors
    
    public UserAuthenticated_() {
    }
}
