/*
 * The event object that travels on the default EventBus, which also works as an action holder
 * built through getInstance_. init, build and execute are forwarded to the parent, and error and
 * processed have getters and fluent setters. The parent's execute places the next and failed
 * listeners here for a subscriber to call. create returns a bare event; postEvent sends this
 * instance, while the static post sends a fresh empty one.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.manager.network.model.Error_;

import org.greenrobot.eventbus.EventBus;

public final class ApiErrorOccurred_
    extends ApiErrorOccurred
{

    private Context context_;
    private Object rootFragment_;

    private ApiErrorOccurred_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ApiErrorOccurred_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ApiErrorOccurred_ getInstance_(Context context) {
        return new ApiErrorOccurred_(context);
    }

    public static ApiErrorOccurred_ getInstance_(Context context, Object rootFragment) {
        return new ApiErrorOccurred_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        super.init();
    }

    public void build(final ApiErrorOccurred.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    public void execute() {
        super.execute();
    }

    public void init(final Error_ error) {
        super.init(error);
    }

    public Error_ getError() {
        return error;
    }

    public boolean getProcessed() {
        return processed;
    }

    public ApiErrorOccurred_ setError(Error_ error) {
        this.error = error;
        return this;
    }

    public ApiErrorOccurred_ setProcessed(boolean processed) {
        this.processed = processed;
        return this;
    }

    /**
     * Example: create(err, true) gives an event whose getError returns err and whose getProcessed
     * returns true, with no listeners set.
     */
    public static ApiErrorOccurred_ create(Error_ error, boolean processed) {
        ApiErrorOccurred_ event = create();
        event.setError(error);
        event.setProcessed(processed);
        return event;
    }

    public ApiErrorOccurred_() {
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable listener) {
        nextListener = listener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable listener) {
        failedListener = listener;
    }

    /**
     * The posted event has a null error, processed set to false and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new ApiErrorOccurred_());
    }

    public static ApiErrorOccurred_ create() {
        return new ApiErrorOccurred_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    /**
     * Stays null when execute got no Finished callback, so getNextListener can return null.
     */
    private Runnable nextListener;

    private OnFailedRunnable failedListener;

}
