/*
 * Concrete no-live-game-feature event object with no data of its own, posted on the default
 * EventBus. create() makes a bare instance and post() creates one and sends it at once. The
 * getInstance_ and rebind paths store the context, and optionally a root fragment, and then run
 * the empty init_ hook. The init, build and execute overrides forward to the parent bean. That
 * bean puts once-only next and failed listeners into the slots here before posting, and
 * subscribers read them back.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public final class ShowNoLiveGameFeatureEnabled_ extends ShowNoLiveGameFeatureEnabled {

    private Context context_;

    private Object rootFragment_;

    /**
     * Private, so it is reached only through getInstance_.
     */
    private ShowNoLiveGameFeatureEnabled_(Context context) {
        context_ = context;
        init_();
    }

    private ShowNoLiveGameFeatureEnabled_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ShowNoLiveGameFeatureEnabled_ getInstance_(Context context) {
        return new ShowNoLiveGameFeatureEnabled_(context);
    }

    public static ShowNoLiveGameFeatureEnabled_ getInstance_(Context context, Object rootFragment) {
        return new ShowNoLiveGameFeatureEnabled_(context, rootFragment);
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
    public void build(com.ixrilix.declex.event.ShowNoLiveGameFeatureEnabled.EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    /**
     * Filled by the parent's execute() when Finished was given; a subscriber runs it to complete
     * the action.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Stays null unless a Failed callback was passed to build().
     */
    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Bypasses the bean's subscriber check and attaches no listeners.
     */
    public static void post() {
        create().postEvent();
    }

    public static ShowNoLiveGameFeatureEnabled_ create() {
        return new ShowNoLiveGameFeatureEnabled_();
    }

    /**
     * Each subscriber for this type receives this same instance.
     */
    public void postEvent() {
        //Make the post
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }

    public ShowNoLiveGameFeatureEnabled_() {
    }
}
