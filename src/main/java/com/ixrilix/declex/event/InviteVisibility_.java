/*
 * Concrete event that carries a boolean visible flag and is posted on the default EventBus. It is
 * made through the create factories or getInstance_, set with setVisible, and sent with postEvent.
 * The init, build and execute overrides forward to InviteVisibility, whose execute attaches the
 * callback wrappers through the listener setters before posting this object.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class InviteVisibility_ extends InviteVisibility {
    /**
     * Stored by the getInstance_ factories and rebind; this class never reads them.
     */
    private Context context_;
    private Object rootFragment_;

    private InviteVisibility_(Context context) {
        context_ = context;
        init_();
    }

    private InviteVisibility_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * A new instance is built on each call.
     */
    public static InviteVisibility_ getInstance_(Context context) {
        return new InviteVisibility_(context);
    }

    public static InviteVisibility_ getInstance_(Context context, Object rootFragment) {
        return new InviteVisibility_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Changes the context only; rootFragment_ is kept.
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
    public void build(final InviteVisibility.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final boolean visible) {
        super.init(visible);
    }

    /**
     * Reads the boolean declared in InviteVisibility, which has no initializer, so it is false
     * until set.
     */
    public boolean getVisible() {
        return visible;
    }

    public InviteVisibility_ setVisible(boolean value) {
        visible = value;
        return this;
    }

    /**
     * Example: create(true) builds an instance with the plain create, then setVisible(true), so
     * getVisible returns true.
     */
    public static InviteVisibility_ create(boolean visible) {
        InviteVisibility_ event = create();
        event.setVisible(visible);
        return event;
    }

    public InviteVisibility_() {
    }

    /**
     * Listener wrappers attached by the parent's execute; each stays null when its callback was
     * not supplied.
     */
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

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
     * Posts a new instance whose visible is the default false, with no listeners attached.
     */
    public static void post() {
        EventBus.getDefault().post(new InviteVisibility_());
    }

    public static InviteVisibility_ create() {
        return new InviteVisibility_();
    }

    /**
     * Posts this very object, so its flag and listeners reach subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }
}
