/*
 * Final event type carrying one LeagueNew_ to subscribers of the default EventBus.
 * create(liveLeague) builds and fills an instance, and postEvent() delivers it. The next and
 * failed listeners stored on it are how LiveLeagueLoaded.execute passes its callbacks through to
 * whoever handles the event.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public final class LiveLeagueLoaded_ extends LiveLeagueLoaded {
    /**
     * Set only through getInstance_ or rebind; instances from create() keep it null.
     */
    private android.content.Context context_;
    private java.lang.Object rootFragment_;

    /**
     * Reachable only through getInstance_; init_ runs once the context is stored.
     */
    private LiveLeagueLoaded_(android.content.Context context) {
        context_ = context;
        init_();
    }

    private LiveLeagueLoaded_(android.content.Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveLeagueLoaded_ getInstance_(android.content.Context context) {
        return new LiveLeagueLoaded_(context);
    }

    public static LiveLeagueLoaded_ getInstance_(android.content.Context context, java.lang.Object rootFragment) {
        return new LiveLeagueLoaded_(context, rootFragment);
    }

    /**
     * Swaps the context on an existing instance and reruns init_, keeping the league and both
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
    public void build(final com.ixrilix.declex.event.LiveLeagueLoaded.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    /**
     * Forwards to the superclass, which creates a separate event holding the league; this
     * instance's own liveLeague field is not changed.
     */
    @Override
    public void init(final com.telvolin.model.league.LeagueNew_ liveLeague) {
        super.init(liveLeague);
    }

    public com.telvolin.model.league.LeagueNew_ getLiveLeague() {
        return liveLeague;
    }

    /**
     * Returns this so calls chain; a null league is stored as given.
     */
    public LiveLeagueLoaded_ setLiveLeague(com.telvolin.model.league.LeagueNew_ liveLeague) {
        this.liveLeague = liveLeague;
        return this;
    }

    /**
     * Builds through create() and then the setter, so the result has the league set and both
     * listeners null.
     */
    public static LiveLeagueLoaded_ create(com.telvolin.model.league.LeagueNew_ liveLeague) {
        LiveLeagueLoaded_ event = create();
        event.setLiveLeague(liveLeague);
        return event;
    }

    public LiveLeagueLoaded_() {
        super();
    }

    /**
     * Set by LiveLeagueLoaded.execute to a once-only wrapper around the finished callback; a
     * subscriber runs it to report completion.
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
     * Posts a new instance with a null league and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new LiveLeagueLoaded_());
    }

    public static LiveLeagueLoaded_ create() {
        return new LiveLeagueLoaded_();
    }

    /**
     * Delivers this instance as it stands to the registered subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
