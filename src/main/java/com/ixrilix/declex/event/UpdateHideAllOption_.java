/*
 * Concrete event type for the hide-all-option signal: the object that is posted on the default
 * EventBus and that subscribers receive. It carries no payload, only a next listener and a failed
 * listener, which the parent's execute() installs before posting. The public overrides widen the
 * parent's package-private init, build and execute without changing what they do, so callers
 * outside the package can run the cycle.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UpdateHideAllOption_
    extends UpdateHideAllOption
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Keeps the context and optional root fragment, then calls the empty init_(); the parent's
     * inner event is not created until init() runs.
     */
    private UpdateHideAllOption_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UpdateHideAllOption_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UpdateHideAllOption_ getInstance_(Context context) {
        return new UpdateHideAllOption_(context);
    }

    public static UpdateHideAllOption_ getInstance_(Context context, Object rootFragment) {
        return new UpdateHideAllOption_(context, rootFragment);
    }

    /**
     * Replaces only the stored context; the listeners and any inner event made by init() stay as
     * they are.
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
    public void build(final UpdateHideAllOption.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public UpdateHideAllOption_() {
    }

    /**
     * UpdateHideAllOption.execute() sets this to a run-once wrapper around the caller's completion
     * callback; a subscriber runs it to report that it has finished.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable next) {
        nextListener = next;
    }

    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failed) {
        failedListener = failed;
    }

    /**
     * Posts a new instance with no listeners, so no caller is told when handling ends.
     */
    public static void post() {
        EventBus.getDefault().post(new UpdateHideAllOption_());
    }

    /**
     * Returns a bare instance with no context bound, and its own init() has not been called.
     */
    public static UpdateHideAllOption_ create(){
        return new UpdateHideAllOption_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
