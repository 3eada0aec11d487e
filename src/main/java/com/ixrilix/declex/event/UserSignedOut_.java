/*
 * Sign-out event object that UserSignedOut creates, fills with listeners and posts on the default
 * EventBus. It carries no data of its own; subscribers read back the continuation and the failure
 * callback through getNextListener() and getFailedListener(). The init, build and execute
 * overrides only delegate to UserSignedOut, and they widen those package-private methods to
 * public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class UserSignedOut_ extends UserSignedOut {
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;
    
    private UserSignedOut_(Context context) {
        super();
        context_ = context;
        init_();
    }
    
    private UserSignedOut_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    /**
     * Builds a new instance on every call; no instance is cached.
     */
    public static UserSignedOut_ getInstance_(Context context) {
        return new UserSignedOut_(context);
    }
    
    public static UserSignedOut_ getInstance_(Context context, Object rootFragment) {
        return new UserSignedOut_(context, rootFragment);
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
    
    public UserSignedOut_() {
        super();
    }
    
    private void init_() {
    }
    
    public Runnable getNextListener() {
        return nextListener;
    }
    
    /**
     * UserSignedOut.execute() passes a one-shot wrapper here, so a subscriber may run it more than
     * once but Finished fires only on the first run.
     */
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
     * Posts a new instance without listeners, so subscribers get null from both getters.
     */
    public static void post() {
        EventBus.getDefault().post(new UserSignedOut_());
    }
    
    public static UserSignedOut_ create() {
        return new UserSignedOut_();
    }
    
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
