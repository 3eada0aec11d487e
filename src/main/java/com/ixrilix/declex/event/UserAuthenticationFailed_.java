/*
 * Concrete event carrying an error message, posted on the default EventBus;
 * UserAuthenticationFailed creates one through create() and posts it from execute. Its overrides
 * turn the base class's package-private init, build and execute into public methods that only
 * delegate. setErrorMessage returns this for chaining, and the listener slots hold what the sender
 * attached, so a receiver can call back through getNextListener or getFailedListener.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UserAuthenticationFailed_ extends UserAuthenticationFailed {
    private Context context_;
    private Object rootFragment_;
    
    private UserAuthenticationFailed_(Context context) {
        context_ = context;
        init_();
    }

	private UserAuthenticationFailed_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
    
    /**
     * Returns a new instance on each call; nothing is cached.
     */
    public static UserAuthenticationFailed_ getInstance_(Context context) {
        return new UserAuthenticationFailed_(context);
    }

	public static UserAuthenticationFailed_ getInstance_(Context context, Object rootFragment) {
		return new UserAuthenticationFailed_(context, rootFragment);
	}
    
    /**
     * Replaces only the context, since init_ has no body; the message and listeners stay put.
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
    public void build(final com.ixrilix.declex.event.UserAuthenticationFailed.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
    	super.build(Finished, Failed);
    }
    
    @Override
    public void execute() {
    	super.execute();
    }
    
    /**
     * Goes through the base init(errorMessage), which sets the message on the base's own newly
     * created event, not on this instance.
     */
    @Override
    public void init(final String errorMessage) {
    	super.init(errorMessage);
    }
    
    public String getErrorMessage() {
        return this.errorMessage;
    }
    
    public UserAuthenticationFailed_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    
    /**
     * Example: create("timeout") gives an instance whose getErrorMessage() returns "timeout" and
     * whose listeners are null.
     */
    public static UserAuthenticationFailed_ create(String errorMessage) {
        UserAuthenticationFailed_ instance_ = create();
        instance_.setErrorMessage(errorMessage);
        return instance_;
    }
    
    // Static methods
    
        public static void post() {
        // Sends a fresh instance with a null message and no listeners.
        EventBus.getDefault().post(new UserAuthenticationFailed_());
    }

    private void ensureImports() {
    }
    
    
    public static UserAuthenticationFailed_ create() {
        return new UserAuthenticationFailed_();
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
     * Posts this instance itself, which is what the base execute calls after attaching the
     * listeners.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
    
    // Constructors
    
    public UserAuthenticationFailed_() {
    }
}
