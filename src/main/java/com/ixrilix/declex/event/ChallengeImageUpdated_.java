/*
 * Concrete image-updated event with no payload, created by ChallengeImageUpdated.init() and posted
 * on the default EventBus. ChallengeImageUpdated.execute() stores run-once wrappers in its next
 * and failed listener slots, which a subscriber can read through the getters to signal completion
 * or failure. The init, build and execute overrides only forward to the base class and make those
 * methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class ChallengeImageUpdated_ extends ChallengeImageUpdated {

    /**
     * Context and fragment come only from the getInstance_ factories or rebind; create() and the
     * public constructor leave them null.
     */
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private ChallengeImageUpdated_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ChallengeImageUpdated_(Context context, Object fragment) {
        super();
        context_ = context;
        rootFragment_ = fragment;
        init_();
    }

    public static ChallengeImageUpdated_ getInstance_(Context context) {
        return new ChallengeImageUpdated_(context);
    }

    public static ChallengeImageUpdated_ getInstance_(Context context, Object fragment) {
        return new ChallengeImageUpdated_(context, fragment);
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
    public void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public ChallengeImageUpdated_() {
        super();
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

    /**
     * Posts a fresh event immediately, skipping the subscriber check and the listeners that
     * execute() sets up.
     */
    public static void post() {
        EventBus.getDefault().post(new ChallengeImageUpdated_());
    }

    public static ChallengeImageUpdated_ create() {
        return new ChallengeImageUpdated_();
    }

    /**
     * Posts this instance with whatever listeners were set on it.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {

    }

}
