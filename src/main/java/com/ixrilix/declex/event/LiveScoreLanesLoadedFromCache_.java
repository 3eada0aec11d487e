/*
 * Final event type carrying a list of LiveScoresLane_ to subscribers of the default EventBus. An
 * instance comes from create(list) or from create() plus the chained setter, and postEvent()
 * delivers it. It also carries next and failed listeners, which
 * LiveScoreLanesLoadedFromCache.execute fills with once-only wrappers around its callbacks before
 * posting.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public final class LiveScoreLanesLoadedFromCache_ extends LiveScoreLanesLoadedFromCache {
    /**
     * Only the context constructors and rebind assign this; create() leaves it null.
     */
    private android.content.Context context_;
    private java.lang.Object rootFragment_;

    /**
     * Private, used only by getInstance_; init_ runs after the context is stored.
     */
    private LiveScoreLanesLoadedFromCache_(android.content.Context context) {
        context_ = context;
        init_();
    }

    private LiveScoreLanesLoadedFromCache_(android.content.Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScoreLanesLoadedFromCache_ getInstance_(android.content.Context context) {
        return new LiveScoreLanesLoadedFromCache_(context);
    }

    public static LiveScoreLanesLoadedFromCache_ getInstance_(android.content.Context context, java.lang.Object rootFragment) {
        return new LiveScoreLanesLoadedFromCache_(context, rootFragment);
    }

    /**
     * Points an existing instance at a new context and reruns init_, leaving the list and
     * listeners untouched.
     */
    public void rebind(android.content.Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final com.ixrilix.declex.event.LiveScoreLanesLoadedFromCache.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    /**
     * Forwards to the superclass, which puts the list on a separate new event rather than on this
     * instance.
     */
    @Override
    public void init(final java.util.List<com.telvolin.model.livescores.LiveScoresLane_> liveScoresLanes) {
        super.init(liveScoresLanes);
    }

    public java.util.List<com.telvolin.model.livescores.LiveScoresLane_> getLiveScoresLanes() {
        return liveScoresLanes;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through the
     * event; an empty or null list is kept as given.
     */
    public LiveScoreLanesLoadedFromCache_ setLiveScoresLanes(java.util.List<com.telvolin.model.livescores.LiveScoresLane_> liveScoresLanes) {
        this.liveScoresLanes = liveScoresLanes;
        return this;
    }

    /**
     * Example: create(lanes) with a two-element list returns an event whose getLiveScoresLanes()
     * yields that same two-element list, with no listeners set.
     */
    public static LiveScoreLanesLoadedFromCache_ create(java.util.List<com.telvolin.model.livescores.LiveScoresLane_> liveScoresLanes) {
        LiveScoreLanesLoadedFromCache_ event = create();
        event.setLiveScoresLanes(liveScoresLanes);
        return event;
    }

    public LiveScoreLanesLoadedFromCache_() {
        super();
    }

    /**
     * Holds the completion runnable a subscriber runs when handling ends; null until set.
     */
    private java.lang.Runnable nextListener;

    public java.lang.Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(java.lang.Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Failure callback for a subscriber to fetch from the posted event; null unless set.
     */
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    public com.ixrilix.declex.api.action.runnable.OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a fresh instance with a null list and no listeners, not an instance the caller has
     * filled.
     */
    public static void post() {
        EventBus.getDefault().post(new LiveScoreLanesLoadedFromCache_());
    }

    public static LiveScoreLanesLoadedFromCache_ create() {
        return new LiveScoreLanesLoadedFromCache_();
    }

    /**
     * Delivers this instance, with its current list and listeners, to the subscribers on the
     * default bus.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
