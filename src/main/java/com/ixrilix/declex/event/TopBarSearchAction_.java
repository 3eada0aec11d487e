/*
 * Carries a search filter as an EventBus event, together with the completion and failure listeners
 * that a subscriber may run to report back. Instances come from create(), create(filter) or
 * getInstance_(context, ...). The public init, build and execute overrides only forward to
 * TopBarSearchAction. postEvent() puts this object on the default bus with its filter and
 * listeners, while the static post() sends a fresh, bare instance.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class TopBarSearchAction_
    extends TopBarSearchAction
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Only getInstance_ can reach this constructor. It stores the context and runs the empty init_
     * hook.
     */
    private TopBarSearchAction_(Context context) {
        super();
        context_ = context;
        init_();
    }

    /**
     * This is the same as the one-argument form, but it also records the root fragment.
     */
    private TopBarSearchAction_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TopBarSearchAction_ getInstance_(Context context) {
        return new TopBarSearchAction_(context);
    }

    public static TopBarSearchAction_ getInstance_(Context context, Object rootFragment) {
        return new TopBarSearchAction_(context, rootFragment);
    }

    /**
     * Replaces the context and runs init_ again; the filter and both listeners stay as they were.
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

    @Override
    public void init(final String filter) {
        super.init(filter);
    }

    /**
     * Reads the filter field inherited from TopBarSearchAction.
     */
    public String getFilter() {
        return filter;
    }

    /**
     * Returns this so calls can be chained.
     */
    public TopBarSearchAction_ setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    /**
     * Builds the event through the no-argument create() and then stores the filter as given, null
     * included.
     */
    public static TopBarSearchAction_ create(String filter) {
        TopBarSearchAction_ action_ = create();
        action_.setFilter(filter);
        return action_;
    }

    public TopBarSearchAction_() {
    }

    /**
     * Stays null until setNextListener is called; a subscriber runs it to signal that it has
     * finished.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Stays null until setFailedListener is called; a subscriber runs it to report a failure.
     */
    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a new instance, not this one, so subscribers get null listeners and the filter a new
     * object starts with.
     */
    public static void post() {
        EventBus
            .getDefault()
            .post(new TopBarSearchAction_());
    }

    public static TopBarSearchAction_ create() {
        return new TopBarSearchAction_();
    }

    /**
     * Posts this exact object, so subscribers see the filter and listeners set on it.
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
