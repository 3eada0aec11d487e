/*
 * Concrete created-challenge event, posted on the default EventBus either by
 * ChallengeCreated.execute() or directly through postEvent() and post(). It stores the
 * MatchTournamentEvent in the inherited challenge field. Its two callback slots are filled by
 * execute() with run-once wrappers, letting a subscriber report completion or failure through the
 * getters. Its overrides of init, build and execute only forward to the base class while making
 * those methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.greenrobot.eventbus.EventBus;

public final class ChallengeCreated_ extends ChallengeCreated {

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private ChallengeCreated_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ChallengeCreated_(Context context, Object fragment) {
        super();
        context_ = context;
        rootFragment_ = fragment;
        init_();
    }

    public static ChallengeCreated_ getInstance_(Context context) {
        return new ChallengeCreated_(context);
    }

    public static ChallengeCreated_ getInstance_(Context context, Object fragment) {
        return new ChallengeCreated_(context, fragment);
    }

    /**
     * Replaces the stored Context; since init_ is empty, nothing else is refreshed.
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
    public void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(MatchTournamentEvent challenge) {
        super.init(challenge);
    }

    public MatchTournamentEvent getChallenge() {
        return this.challenge;
    }

    /**
     * Returns this so calls can be chained, as create(challenge) does.
     */
    public ChallengeCreated_ setChallenge(MatchTournamentEvent challenge) {
        this.challenge = challenge;
        return this;
    }

    public static ChallengeCreated_ create(MatchTournamentEvent challenge) {
        ChallengeCreated_ event = create();
        event.setChallenge(challenge);
        return event;
    }

    public ChallengeCreated_() {
        super();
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

    /**
     * Static shortcut: posts a new event with a null challenge and no listeners, without checking
     * for subscribers.
     */
    public static void post() {
        EventBus.getDefault().post(new ChallengeCreated_());
    }

    public static ChallengeCreated_ create() {
        return new ChallengeCreated_();
    }

    /**
     * Posts this instance, so subscribers see the challenge and any listeners set before the call.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {

    }

}
