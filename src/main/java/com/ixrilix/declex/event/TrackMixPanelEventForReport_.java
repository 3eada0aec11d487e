/*
 * Acts as an EventBus event with no payload. It exists to carry the completion and failure
 * listeners that a subscriber may run. TrackMixPanelEventForReport gets one from create(),
 * attaches wrapped listeners and posts it with postEvent(). The public init, build and execute
 * overrides only forward to the superclass. getInstance_ and rebind only store a context, plus an
 * optional root fragment, for the empty init_ hook.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class TrackMixPanelEventForReport_
    extends TrackMixPanelEventForReport
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Private, so only getInstance_ calls it.
     */
    private TrackMixPanelEventForReport_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private TrackMixPanelEventForReport_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TrackMixPanelEventForReport_ getInstance_(Context context) {
        return new TrackMixPanelEventForReport_(context);
    }

    public static TrackMixPanelEventForReport_ getInstance_(Context context, Object rootFragment) {
        return new TrackMixPanelEventForReport_(context, rootFragment);
    }

    /**
     * Swaps the context and runs init_ again; the listeners stay attached.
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
    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public TrackMixPanelEventForReport_() {
    }

    /**
     * The superclass's execute() sets this to a once-only wrapper around the caller's finished
     * callback; it is null if there is none.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * This holds the once-only failure wrapper, or null when the caller gave no failure callback.
     */
    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a fresh instance whose listeners are null, so no caller hears back.
     */
    public static void post() {
        EventBus
            .getDefault()
            .post(new TrackMixPanelEventForReport_());
    }

    public static TrackMixPanelEventForReport_ create() {
        return new TrackMixPanelEventForReport_();
    }

    /**
     * Posts this very object, so subscribers can run the listeners attached to it.
     */
    public void postEvent() {
        EventBus
            .getDefault()
            .post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
