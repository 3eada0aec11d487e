/*
 * Concrete tab-change event object with no data, posted on the default EventBus. create() or
 * post() builds a bare instance. The getInstance_ and rebind paths store the context, and
 * optionally a root fragment, then call the empty init_ hook. The init, build and execute
 * overrides delegate to the parent bean. That bean fills the next and failed listener slots before
 * posting.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public final class TabChanged_ extends TabChanged {

    private Context context_;

    private Object rootFragment_;

    /**
     * Private, so it is reached only via getInstance_.
     */
    private TabChanged_(Context context) {
        context_ = context;
        init_();
    }

    private TabChanged_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TabChanged_ getInstance_(Context context) {
        return new TabChanged_(context);
    }

    public static TabChanged_ getInstance_(Context context, Object rootFragment) {
        return new TabChanged_(context, rootFragment);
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
    public void build(com.ixrilix.declex.event.TabChanged.EventFinishedRunnable Finished, OnFailedRunnable Failed) {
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
     * Filled by the parent's execute() when Finished was given.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Stays null unless Failed was passed to build().
     */
    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Skips the bean's subscriber check and attaches no listeners.
     */
    public static void post() {
        create().postEvent();
    }

    public static TabChanged_ create() {
        return new TabChanged_();
    }

    /**
     * Every subscriber for this type receives this same instance.
     */
    public void postEvent() {
        //Make the post
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }

    public TabChanged_() {
    }
}
