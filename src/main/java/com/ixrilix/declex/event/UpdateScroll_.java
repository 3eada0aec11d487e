/*
 * Concrete scroll event, and the object that is posted on the default EventBus and handed to
 * subscribers. It carries no data, only the next and failed listeners that the parent's execute()
 * installs before posting. The public init, build and execute overrides forward to the
 * package-private parent methods so callers outside the package can run them.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UpdateScroll_
    extends UpdateScroll
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Keeps the context and optional root fragment, then calls the empty init_(); the parent's
     * inner event is created only by init().
     */
    private UpdateScroll_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UpdateScroll_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UpdateScroll_ getInstance_(Context context) {
        return new UpdateScroll_(context);
    }

    public static UpdateScroll_ getInstance_(Context context, Object rootFragment) {
        return new UpdateScroll_(context, rootFragment);
    }

    /**
     * Replaces only the stored context; the listeners are kept.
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
    public void build(final UpdateScroll.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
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

    public UpdateScroll_() {
    }

    /**
     * Holds the run-once completion wrapper from the parent's execute(); it is null when no
     * Finished callback was given, so subscribers must check it.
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
     * Posts a new instance with no listeners, so no completion or failure can be reported back.
     */
    public static void post() {
        EventBus.getDefault().post(new UpdateScroll_());
    }

    /**
     * Returns a bare instance with no context and no inner event.
     */
    public static UpdateScroll_ create(){
        return new UpdateScroll_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
