/*
 * Event posted when a challenge fails to load; subscribers read the error text and can reply
 * through the next or failed listener the parent's execute attached. create gives a bare instance,
 * while getInstance_ also stores a Context and optional root fragment and runs init_. The
 * lifecycle overrides only forward to the parent to make its methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class FailToLoadChallenge_ extends FailToLoadChallenge {
    private Context context_;
    private Object rootFragment_;

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    /**
     * Reached within this class only through getInstance_.
     */
    private FailToLoadChallenge_(Context context) {
        context_ = context;
        init_();
    }

    private FailToLoadChallenge_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FailToLoadChallenge_ getInstance_(Context context) {
        return new FailToLoadChallenge_(context);
    }

    public static FailToLoadChallenge_ getInstance_(Context context, Object rootFragment) {
        return new FailToLoadChallenge_(context, rootFragment);
    }

    /**
     * Changes the stored Context and reruns init_, whose hook does nothing.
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
    public void init(String error) {
        super.init(error);
    }

    @Override
    public void build(EventFinishedRunnable finished, OnFailedRunnable failed) {
        super.build(finished, failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public String getError() {
        return error;
    }

    /**
     * Returns this for chaining, as create(error) uses.
     */
    public FailToLoadChallenge_ setError(String error) {
        this.error = error;
        return this;
    }

    public static FailToLoadChallenge_ create(String error) {
        FailToLoadChallenge_ failToLoad = create();
        failToLoad.setError(error);
        return failToLoad;
    }

    public FailToLoadChallenge_() {
    }

    /**
     * Null unless execute received a Finished callback.
     */
    public Runnable getNextListener() {

        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {

        this.nextListener = nextListener;
    }

    /**
     * Null unless execute received a Failed callback.
     */
    public OnFailedRunnable getFailedListener() {

        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {

        this.failedListener = failedListener;
    }

    /**
     * Posts an instance with a null error and no listeners, without checking for subscribers.
     */
    public static void post() {
        EventBus.getDefault().post(new FailToLoadChallenge_());
    }

    public static FailToLoadChallenge_ create() {
        return new FailToLoadChallenge_();
    }

    /**
     * Posts this instance with its error and listeners.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
        ensureImports();
    }

    private void ensureImports() {

    }
}
