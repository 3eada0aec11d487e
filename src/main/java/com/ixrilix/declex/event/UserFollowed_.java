/*
 * Event posted on the default EventBus carrying a boolean followed flag; the base UserFollowed
 * creates one with create() and posts it from execute. Public overrides make the base's
 * package-private init, build and execute callable from other packages by delegating. The flag has
 * a getter and a chaining setter, and the listener slots let a receiver call back to the sender.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UserFollowed_ extends UserFollowed {
    private Context context_;
    private Object rootFragment_;
    
    private UserFollowed_(Context context) {
        context_ = context;
        init_();
    }

	private UserFollowed_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
    
    public static UserFollowed_ getInstance_(Context context) {
        return new UserFollowed_(context);
    }

	public static UserFollowed_ getInstance_(Context context, Object rootFragment) {
		return new UserFollowed_(context, rootFragment);
	}
    
    /**
     * Replaces only the context; the flag and listeners are kept.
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
    public void build(final com.ixrilix.declex.event.UserFollowed.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
    	super.build(Finished, Failed);
    }
    
    @Override
    public void execute() {
    	super.execute();
    }
    
    /**
     * Delegates; the base sets the flag on its own event object, so getFollowed() on this instance
     * does not change.
     */
    @Override
    public void init(final boolean followed) {
    	super.init(followed);
    }
    
    public boolean getFollowed() {
        return this.followed;
    }
    
    public UserFollowed_ setFollowed(boolean followed) {
        this.followed = followed;
        return this;
    }
    
    /**
     * Example: create(true) is create() plus setFollowed(true), so getFollowed() returns true.
     */
    public static UserFollowed_ create(boolean followed) {
        UserFollowed_ instance_ = create();
        instance_.setFollowed(followed);
        return instance_;
    }
    
    // Static methods
    
        public static void post() {
        // The posted instance has followed false, the boolean default, and no listeners.
        EventBus.getDefault().post(new UserFollowed_());
    }

    private void ensureImports() {
    }
    
    
    public static UserFollowed_ create() {
        return new UserFollowed_();
    }
    
    
    
    
    /**
     * Set by the base execute to a once-only Finished wrapper, or left null when no Finished was
     * given.
     */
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
    
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
    
    // Constructors
    
    public UserFollowed_() {
    }
}
