/*
 * Concrete navigation-bar visibility event, and the object that is posted on the default EventBus.
 * It holds the isVisible flag plus the next and failed listeners that the parent's execute()
 * installs before posting. create(boolean) builds a ready-to-post instance directly. The public
 * overrides of init, build and execute only forward to the parent, which widens them to public
 * access.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UpdateNavigationBarVisibility_
    extends UpdateNavigationBarVisibility
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Stores the context and optional root fragment and then calls the empty init_(); no inner
     * event exists until init runs.
     */
    private UpdateNavigationBarVisibility_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UpdateNavigationBarVisibility_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UpdateNavigationBarVisibility_ getInstance_(Context context) {
        return new UpdateNavigationBarVisibility_(context);
    }

    public static UpdateNavigationBarVisibility_ getInstance_(Context context, Object rootFragment) {
        return new UpdateNavigationBarVisibility_(context, rootFragment);
    }

    /**
     * Only the context changes; the flag, the listeners and the inner event are kept.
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
    public void build(final UpdateNavigationBarVisibility.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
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

    /**
     * Forwards to the parent, which creates a separate inner event and sets the flag on that
     * event; this object's own isVisible is left unchanged.
     */
    @Override
    public void init(final boolean isVisible) {
        super.init(isVisible);
    }

    public boolean getIsVisible() {
        return isVisible;
    }

    /**
     * Returns this for chaining, as create(boolean) does.
     */
    public UpdateNavigationBarVisibility_ setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
        return this;
    }

    /**
     * For example, create(true) returns an event with no listeners whose getIsVisible() is true,
     * ready for postEvent().
     */
    public static UpdateNavigationBarVisibility_ create(boolean isVisible) {
        UpdateNavigationBarVisibility_ event = create();
        event.setIsVisible(isVisible);
        return event;
    }

    public UpdateNavigationBarVisibility_() {
    }

    /**
     * Set by the parent's execute() to a run-once wrapper; a subscriber runs it to signal
     * completion, and it stays null when no Finished callback was given.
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
     * Posts a new instance with isVisible at its default of false and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new UpdateNavigationBarVisibility_());
    }

    public static UpdateNavigationBarVisibility_ create(){
        return new UpdateNavigationBarVisibility_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
