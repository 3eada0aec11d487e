/*
 * Event object carrying a MatchTournamentEvent over the default EventBus. Instances come from
 * create(), from create(challenge), or from the getInstance_ factories, which also bind a Context
 * and, optionally, a root fragment. postEvent() sends this instance to subscribers, while the
 * static post() sends a new, empty one. The nextListener and failedListener slots hold callbacks
 * that a subscriber can fetch from the event it receives, to report completion or failure back to
 * the sender.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.telvolin.model.tournament.MatchTournamentEvent;

import org.greenrobot.eventbus.EventBus;

public final class ChallengeLoaded_ extends com.ixrilix.declex.event.ChallengeLoaded {
    private Context context_;
    private Object rootFragment_;
    /**
     * Null until someone calls setNextListener; a subscriber that calls getNextListener() before
     * then gets null and has nothing to run.
     */
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private ChallengeLoaded_(Context context) {
        context_ = context;
        init_();
    }

    private ChallengeLoaded_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ChallengeLoaded_ getInstance_(Context context) {
        return new ChallengeLoaded_(context);
    }

    public static ChallengeLoaded_ getInstance_(Context context, Object rootFragment) {
        return new ChallengeLoaded_(context, rootFragment);
    }

    /**
     * Replaces only the Context on an existing instance. Any root fragment set by the two-argument
     * factory stays in place.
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
    public void build(final com.ixrilix.declex.event.ChallengeLoaded.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final MatchTournamentEvent challenge) {
        super.init(challenge);
    }

    public MatchTournamentEvent getChallenge() {
        return challenge;
    }

    /**
     * Writes the challenge field inherited from ChallengeLoaded and returns this, so calls can be
     * chained as create(challenge) does.
     */
    public com.ixrilix.declex.event.ChallengeLoaded_ setChallenge(MatchTournamentEvent challenge) {
        this.challenge = challenge;
        return this;
    }
    private void ensureImports() {
    }

    /**
     * Goes through the no-argument constructor, so no Context or root fragment is bound; only the
     * challenge is filled in.
     */
    public static com.ixrilix.declex.event.ChallengeLoaded_ create(MatchTournamentEvent challenge) {
        com.ixrilix.declex.event.ChallengeLoaded_ loaded_ = create();
        loaded_.setChallenge(challenge);
        return loaded_;
    }

    public ChallengeLoaded_() {
    }

    public Runnable getNextListener() {
        return this.nextListener;
    }

    public void setNextListener(Runnable nextRunnable) {
        this.nextListener = nextRunnable;
    }

    public com.ixrilix.declex.api.action.runnable.OnFailedRunnable getFailedListener() {
        return this.failedListener;
    }

    public void setFailedListener(com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedRunnable) {
        this.failedListener = failedRunnable;
    }

    /**
     * Posts a fresh instance with no challenge and no listeners, so a subscriber calling
     * getChallenge() or getNextListener() on it gets null.
     */
    public static void post() {
        EventBus.getDefault().post(new com.ixrilix.declex.event.ChallengeLoaded_());
    }

    public static com.ixrilix.declex.event.ChallengeLoaded_ create() {
        return new com.ixrilix.declex.event.ChallengeLoaded_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
