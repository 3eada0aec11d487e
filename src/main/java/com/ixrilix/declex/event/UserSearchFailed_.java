/*
 * Carries a search-failure message as an EventBus event and lets the poster attach a continuation
 * and a failure callback that subscribers read back through the getters. An instance comes from
 * create(errorMessage), which fills the message through the chained setter, or from create() or
 * the public constructor, and is sent with postEvent(). post() instead sends a fresh instance
 * without setting any message. The init, build and execute overrides only delegate to
 * UserSearchFailed.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class UserSearchFailed_ extends UserSearchFailed {
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;
    
    private UserSearchFailed_(Context context) {
        super();
        context_ = context;
        init_();
    }
    
    private UserSearchFailed_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    /**
     * Builds a new instance through the private constructor on each call; nothing is cached or
     * shared between calls.
     */
    public static UserSearchFailed_ getInstance_(Context context) {
        return new UserSearchFailed_(context);
    }
    
    public static UserSearchFailed_ getInstance_(Context context, Object rootFragment) {
        return new UserSearchFailed_(context, rootFragment);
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
    public void init(final String errorMessage) {
        super.init(errorMessage);
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }
    
    public UserSearchFailed_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    
    /**
     * For example create("timeout") starts from create() and then sets the message, so
     * getErrorMessage() on the result returns "timeout".
     */
    public static UserSearchFailed_ create(String errorMessage) {
        UserSearchFailed_ intent = create();
        intent.setErrorMessage(errorMessage);
        return intent;
    }
    
    public UserSearchFailed_() {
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
     * The posted instance has no listeners, so both listener getters return null to its
     * subscribers.
     */
    public static void post() {
        EventBus.getDefault().post(new UserSearchFailed_());
    }
    
    public static UserSearchFailed_ create() {
        return new UserSearchFailed_();
    }
    
    /**
     * Delivers this instance, with whatever message and listeners were set, to the subscribers on
     * the default EventBus.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
