/*
 * Concrete event posted on the default EventBus with an error message; the base
 * UserAvatarForChallengeFailToLoad creates one via create() and posts it from execute after
 * attaching listeners. Public overrides widen the base's package-private init, build and execute
 * and only delegate. A getter and a chaining setter expose the message, and the listener slots let
 * a receiver signal completion or failure back to the sender.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UserAvatarForChallengeFailToLoad_ extends UserAvatarForChallengeFailToLoad {
    private Context context_;
    private Object rootFragment_;
    
    private UserAvatarForChallengeFailToLoad_(Context context) {
        context_ = context;
        init_();
    }

	private UserAvatarForChallengeFailToLoad_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}
    
    /**
     * Each call yields a fresh instance tied to the given context.
     */
    public static UserAvatarForChallengeFailToLoad_ getInstance_(Context context) {
        return new UserAvatarForChallengeFailToLoad_(context);
    }

	public static UserAvatarForChallengeFailToLoad_ getInstance_(Context context, Object rootFragment) {
		return new UserAvatarForChallengeFailToLoad_(context, rootFragment);
	}
    
    /**
     * Resets the context only; the message and listeners are kept because init_ is empty.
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
    public void build(final com.ixrilix.declex.event.UserAvatarForChallengeFailToLoad.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
    	super.build(Finished, Failed);
    }
    
    @Override
    public void execute() {
    	super.execute();
    }
    
    /**
     * Delegates to the base, which writes the message onto the base's own event object, so
     * getErrorMessage() on this instance is unaffected.
     */
    @Override
    public void init(final String errorMessage) {
    	super.init(errorMessage);
    }
    
    public String getErrorMessage() {
        return this.errorMessage;
    }
    
    public UserAvatarForChallengeFailToLoad_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    
    /**
     * Example: create(null) ends in the same state as create(), since the message field already
     * starts null.
     */
    public static UserAvatarForChallengeFailToLoad_ create(String errorMessage) {
        UserAvatarForChallengeFailToLoad_ instance_ = create();
        instance_.setErrorMessage(errorMessage);
        return instance_;
    }
    
    // Static methods
    
        public static void post() {
        // Sends a new instance whose message is null and whose listeners are unset.
        EventBus.getDefault().post(new UserAvatarForChallengeFailToLoad_());
    }

    private void ensureImports() {
    }
    
    
    public static UserAvatarForChallengeFailToLoad_ create() {
        return new UserAvatarForChallengeFailToLoad_();
    }
    
    
    
    
    private Runnable nextListener;
    
    /**
     * Set by the base execute only when a Failed callback was given; otherwise it stays null.
     */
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
    
    public UserAvatarForChallengeFailToLoad_() {
    }
}
