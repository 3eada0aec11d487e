/*
 * Final event type carrying one LiveScores_ to subscribers of the default EventBus.
 * create(liveScores) builds and fills an instance, and postEvent() delivers it. The next and
 * failed listeners on the event are how LiveScoresLoaded.execute passes its callbacks to the
 * handler.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public final class LiveScoresLoaded_ extends LiveScoresLoaded {
    /**
     * Set only by getInstance_ or rebind; it stays null for instances made with create().
     */
    private android.content.Context context_;
    private java.lang.Object rootFragment_;

    /**
     * Reached only through getInstance_; init_ runs after the context is stored.
     */
    private LiveScoresLoaded_(android.content.Context context) {
        context_ = context;
        init_();
    }

    private LiveScoresLoaded_(android.content.Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScoresLoaded_ getInstance_(android.content.Context context) {
        return new LiveScoresLoaded_(context);
    }

    public static LiveScoresLoaded_ getInstance_(android.content.Context context, java.lang.Object rootFragment) {
        return new LiveScoresLoaded_(context, rootFragment);
    }

    /**
     * Changes the context of an existing instance and reruns init_, keeping the scores and
     * listeners.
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
    public void build(final com.ixrilix.declex.event.LiveScoresLoaded.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    /**
     * Forwards to the superclass, which creates a separate event holding the scores and leaves
     * this instance unchanged.
     */
    @Override
    public void init(final com.telvolin.model.livescores.LiveScores_ liveScores) {
        super.init(liveScores);
    }

    public com.telvolin.model.livescores.LiveScores_ getLiveScores() {
        return liveScores;
    }

    /**
     * Returns this for chaining; a null value is stored as given.
     */
    public LiveScoresLoaded_ setLiveScores(com.telvolin.model.livescores.LiveScores_ liveScores) {
        this.liveScores = liveScores;
        return this;
    }

    /**
     * Uses create() and then the setter, so the result holds the scores and has null listeners.
     */
    public static LiveScoresLoaded_ create(com.telvolin.model.livescores.LiveScores_ liveScores) {
        LiveScoresLoaded_ event = create();
        event.setLiveScores(liveScores);
        return event;
    }

    public LiveScoresLoaded_() {
        super();
    }

    /**
     * LiveScoresLoaded.execute sets this to a once-only wrapper around its finished callback,
     * which a subscriber runs when done.
     */
    private java.lang.Runnable nextListener;

    public java.lang.Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(java.lang.Runnable nextListener) {
        this.nextListener = nextListener;
    }

    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    public com.ixrilix.declex.api.action.runnable.OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a new instance with null scores and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new LiveScoresLoaded_());
    }

    public static LiveScoresLoaded_ create() {
        return new LiveScoresLoaded_();
    }

    /**
     * Delivers this exact instance to the registered subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
