/*
 * Event on the default EventBus that carries no data of its own, only a next listener and a failed
 * listener for subscribers to run. Instances come from create() or getInstance_. postEvent() sends
 * the instance itself, while post() sends a new bare one.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public final class CurrentGameNotFound_
    extends CurrentGameNotFound
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private CurrentGameNotFound_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Only constructor that sets rootFragment_; create() leaves both context fields null.
     */
    private CurrentGameNotFound_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CurrentGameNotFound_ getInstance_(Context context) {
        return new CurrentGameNotFound_(context);
    }

    public static CurrentGameNotFound_ getInstance_(Context context, Object rootFragment) {
        return new CurrentGameNotFound_(context, rootFragment);
    }

    /**
     * Swaps just the context; init_ has an empty body, so nothing else is reset.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    /**
     * These overrides forward unchanged to the superclass steps.
     */
    @Override
    public void execute() {
        super.execute();
    }

    private void ensureImports() {}

    public CurrentGameNotFound_() {}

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
     * Subscribers always receive this instance with no listeners set, so for this path
     * getNextListener() and getFailedListener() return null.
     */
    public static void post() {
        EventBus.getDefault().post(new CurrentGameNotFound_());
    }

    public static CurrentGameNotFound_ create() {
        return new CurrentGameNotFound_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
