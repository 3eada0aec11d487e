/*
 * Event posted on the default EventBus carrying an error message; the base UserFailToLoad builds
 * one with create() and posts it from execute once listeners are attached. The public overrides
 * expose the base's package-private init, build and execute by delegating. The message has a
 * getter and a chaining setter, and the two listener slots hold what the sender attached for the
 * receiver to call.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UserFailToLoad_ extends UserFailToLoad {
    private Context context_;
    private Object rootFragment_;
    
    private UserFailToLoad_(Context context) {
        context_ = context;
        init_();
    }

	private UserFailToLoad_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
    
    /**
     * Returns a new object on each call, holding the given context.
     */
    public static UserFailToLoad_ getInstance_(Context context) {
        return new UserFailToLoad_(context);
    }

	public static UserFailToLoad_ getInstance_(Context context, Object rootFragment) {
		return new UserFailToLoad_(context, rootFragment);
	}
    
    /**
     * Only the context changes; the message and listeners remain.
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
    public void build(final com.ixrilix.declex.event.UserFailToLoad.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
    	super.build(Finished, Failed);
    }
    
    @Override
    public void execute() {
    	super.execute();
    }
    
    /**
     * The base stores the message on its own event object, not on this instance.
     */
    @Override
    public void init(final String errorMessage) {
    	super.init(errorMessage);
    }
    
    public String getErrorMessage() {
        return this.errorMessage;
    }
    
    public UserFailToLoad_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    
    /**
     * Example: create("not found").getErrorMessage() returns "not found"; the listeners stay null
     * until set.
     */
    public static UserFailToLoad_ create(String errorMessage) {
        UserFailToLoad_ instance_ = create();
        instance_.setErrorMessage(errorMessage);
        return instance_;
    }
    
    // Static methods
    
        public static void post() {
        // Posts a new, empty instance: null message and no listeners.
        EventBus.getDefault().post(new UserFailToLoad_());
    }

    private void ensureImports() {
    }
    
    
    public static UserFailToLoad_ create() {
        return new UserFailToLoad_();
    }
    
    
    
    
    /**
     * Filled by the base execute with a once-only wrapper around Finished, if one was given.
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
    
    public UserFailToLoad_() {
    }
}
