/*
 * Event object posted on the EventBus when a challenge finishes; subscribers read the challenge
 * and player data through its getters. It also carries the next and failed listeners that the
 * parent's execute installs, so a subscriber can signal completion or failure back to the action's
 * caller. Instances come from create, which skips context setup, or from getInstance_, which
 * records a Context and optional root fragment and runs init_. The overridden lifecycle methods
 * only make the parent's package-private methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

import org.greenrobot.eventbus.EventBus;

public final class CurrentChallengeFinished_ extends CurrentChallengeFinished {
    private Context context_;
    private Object rootFragment_;

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    /**
     * Context-bound constructors are private and reached within this class only through
     * getInstance_.
     */
    private CurrentChallengeFinished_(Context context) {
        context_ = context;
        init_();
    }

    private CurrentChallengeFinished_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CurrentChallengeFinished_ getInstance_(Context context) {
        return new CurrentChallengeFinished_(context);
    }

    public static CurrentChallengeFinished_ getInstance_(Context context, Object rootFragment) {
        return new CurrentChallengeFinished_(context, rootFragment);
    }

    /**
     * Replaces the stored Context and reruns init_, whose import hook is empty, so only the
     * Context changes.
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
    public void init(MatchTournamentEvent challenge, PlayerCompletedData_ playerCompletedData) {
        super.init(challenge, playerCompletedData);
    }

    @Override
    public void build(EventFinishedRunnable finished, OnFailedRunnable failed) {
        super.build(finished, failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public PlayerCompletedData_ getPlayerCompletedData() {
        return playerCompletedData;
    }

    /**
     * Setters return this so calls chain, as create(data, challenge) does.
     */
    public CurrentChallengeFinished_ setPlayerCompletedData(PlayerCompletedData_ playerCompletedData) {
        this.playerCompletedData = playerCompletedData;
        return this;
    }

    public MatchTournamentEvent getChallenge() {
        return challenge;
    }

    public CurrentChallengeFinished_ setChallenge(MatchTournamentEvent challenge) {
        this.challenge = challenge;
        return this;
    }

    /**
     * Builds a ready-to-post event; the parameters come player data first, challenge second, the
     * reverse of init's order.
     */
    public static CurrentChallengeFinished_ create(PlayerCompletedData_ playerCompletedData, MatchTournamentEvent challenge) {
        CurrentChallengeFinished_ finished = create();
        finished.setPlayerCompletedData(playerCompletedData);
        finished.setChallenge(challenge);
        return finished;
    }

    public CurrentChallengeFinished_() {
    }

    /**
     * Null unless execute ran with a non-null Finished callback, so a subscriber must check before
     * calling run.
     */
    public Runnable getNextListener() {

        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {

        this.nextListener = nextListener;
    }

    /**
     * Null unless execute ran with a non-null Failed callback.
     */
    public OnFailedRunnable getFailedListener() {

        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {

        this.failedListener = failedListener;
    }

    /**
     * Posts a fresh instance with no payload and no listeners, bypassing the action's subscriber
     * check and callbacks.
     */
    public static void post() {
        EventBus.getDefault().post(new CurrentChallengeFinished_());
    }

    public static CurrentChallengeFinished_ create() {
        return new CurrentChallengeFinished_();
    }

    /**
     * Posts this instance with its payload and listeners; EventBus delivers it to subscribers
     * registered for this class.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
        ensureImports();
    }

    private void ensureImports() {

    }
}
