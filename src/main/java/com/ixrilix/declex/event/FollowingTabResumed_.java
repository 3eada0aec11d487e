/*
 * Payload-free event posted when the following tab resumes; its only state is the optional next
 * and failed listeners that the parent's execute attaches for subscribers to call. create returns
 * a bare instance, and getInstance_ also keeps a Context and optional root fragment and runs
 * init_. Overrides just forward to the parent to expose its methods publicly.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class FollowingTabResumed_ extends FollowingTabResumed {
    private Context context_;
    private Object rootFragment_;

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FollowingTabResumed_(Context context) {
        context_ = context;
        init_();
    }

    private FollowingTabResumed_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FollowingTabResumed_ getInstance_(Context context) {
        return new FollowingTabResumed_(context);
    }

    public static FollowingTabResumed_ getInstance_(Context context, Object rootFragment) {
        return new FollowingTabResumed_(context, rootFragment);
    }

    /**
     * Resets the Context and reruns the empty init_ hook.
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
    public void build(EventFinishedRunnable finished, OnFailedRunnable failed) {
        super.build(finished, failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public FollowingTabResumed_() {
    }

    /**
     * Null unless execute had a Finished callback.
     */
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

    /**
     * Posts a fresh instance without listeners and skips the subscriber check.
     */
    public static void post() {
        EventBus.getDefault().post(new FollowingTabResumed_());
    }

    public static FollowingTabResumed_ create() {
        return new FollowingTabResumed_();
    }

    /**
     * Posts this instance together with any attached listeners.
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
