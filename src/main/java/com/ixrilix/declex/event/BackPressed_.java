/*
 * Concrete back-press event that callers create, optionally configure and post on the default
 * greenrobot EventBus. Instances come from create(), create(boolean) or the getInstance_
 * factories. Setters return this, so values can be chained before postEvent(), while the static
 * post() sends a fresh instance with default fields. The nextListener and failedListener fields
 * hold stored callbacks that a receiver of the event can fetch through the getters.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class BackPressed_ extends BackPressed {

    /**
     * Context and fragment are kept only by the getInstance_ factories; the public no-argument
     * constructor leaves both null.
     */
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private BackPressed_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private BackPressed_(Context context, Object fragment) {
        super();
        context_ = context;
        rootFragment_ = fragment;
        init_();
    }

    public static BackPressed_ getInstance_(Context context) {
        return new BackPressed_(context);
    }

    public static BackPressed_ getInstance_(Context context, Object fragment) {
        return new BackPressed_(context, fragment);
    }

    /**
     * Swaps the stored Context; init_ has an empty body, so no other state changes.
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
    public void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(boolean notAllowedGoingBack) {
        super.init(notAllowedGoingBack);
    }

    public boolean getNotAllowedGoingBack() {
        // Reads the notAllowedGoingBack field inherited from BackPressed.
        return this.notAllowedGoingBack;
    }

    public BackPressed_ setNotAllowedGoingBack(boolean notAllowedGoingBack) {
        this.notAllowedGoingBack = notAllowedGoingBack;
        return this;
    }

    /**
     * Example: create(true) builds a blank event via create(), sets notAllowedGoingBack to true
     * and returns it without posting it.
     */
    public static BackPressed_ create(boolean notAllowedGoingBack) {
        BackPressed_ event = create();
        event.setNotAllowedGoingBack(notAllowedGoingBack);
        return event;
    }

    public BackPressed_() {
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

    public static void post() {
        EventBus.getDefault().post(new BackPressed_());
    }

    public static BackPressed_ create() {
        return new BackPressed_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {

    }

}
