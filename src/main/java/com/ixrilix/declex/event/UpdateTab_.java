/*
 * Concrete event posted on the default EventBus, carrying the showOnlyFriends value declared in
 * UpdateTab. The action creates it, sets the next and failed listeners, and posts it. Subscribers
 * may read those listeners back to signal completion or failure. The Context-taking constructors
 * are private and are reached only through getInstance_.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class UpdateTab_
    extends UpdateTab
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    /**
     * Stores the Context, then calls the init hook, which has an empty body.
     */
    private UpdateTab_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UpdateTab_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UpdateTab_ getInstance_(Context context) {
        return new UpdateTab_(context);
    }

    public static UpdateTab_ getInstance_(Context context, Object rootFragment) {
        return new UpdateTab_(context, rootFragment);
    }

    private void init_() {
    }

    private void ensureImports() {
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

    /**
     * Public override, so callers outside the package can create the event and set the flag in one
     * step.
     */
    @Override
    public void init(boolean showOnlyFriends) {
        super.init(showOnlyFriends);
    }

    public boolean getShowOnlyFriends() {
        return showOnlyFriends;
    }

    public UpdateTab_ setShowOnlyFriends(boolean showOnlyFriends) {
            this.showOnlyFriends = showOnlyFriends;
            return this;
    }

    /**
     * Same as create() followed by setShowOnlyFriends; for example, create(true) yields an event
     * whose getShowOnlyFriends returns true.
     */
    public static UpdateTab_ create(boolean showOnlyFriends) {
        UpdateTab_ event_ = create();
        event_.setShowOnlyFriends(showOnlyFriends);
        return event_;
    }

    public UpdateTab_() {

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

        EventBus.getDefault().post(new UpdateTab_());

    }

    public static UpdateTab_ create() {

        return new UpdateTab_();

    }

    /**
     * Posts this instance, so any listeners set beforehand travel with the event to subscribers.
     */
    public void postEvent() {

        EventBus.getDefault().post(this);

    }

}
