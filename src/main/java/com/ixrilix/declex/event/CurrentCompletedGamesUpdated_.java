/*
 * Carries a list of completed scorecard results as an event on the default EventBus, together with
 * a next listener and a failed listener that subscribers can read and run. An instance is made
 * with create(), create(games) or getInstance_, filled through setCompletedGames, and sent with
 * postEvent(). The static post() sends a new instance instead, with no list or listeners set.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.telvolin.model.scorecard.ScorecardResult_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class CurrentCompletedGamesUpdated_
    extends CurrentCompletedGamesUpdated
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private CurrentCompletedGamesUpdated_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The two-argument form is the only place rootFragment_ is set; instances from create() have
     * both context_ and rootFragment_ null.
     */
    private CurrentCompletedGamesUpdated_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CurrentCompletedGamesUpdated_ getInstance_(Context context) {
        return new CurrentCompletedGamesUpdated_(context);
    }

    public static CurrentCompletedGamesUpdated_ getInstance_(Context context, Object rootFragment) {
        return new CurrentCompletedGamesUpdated_(context, rootFragment);
    }

    /**
     * Replaces only the context; rootFragment_ and the listeners keep their values, and init_ has
     * an empty body, so nothing else runs.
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
    public void build(final EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final List<ScorecardResult_> completedGames) {
        super.init(completedGames);
    }

    public List<ScorecardResult_> getCompletedGames() {
        return completedGames;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and returns this so calls can be
     * chained.
     */
    public CurrentCompletedGamesUpdated_ setCompletedGames(List<ScorecardResult_> completedGames) {
        this.completedGames = completedGames;
        return this;
    }

    public static CurrentCompletedGamesUpdated_ create(List<ScorecardResult_> completedGames) {
        CurrentCompletedGamesUpdated_ $ = create();
        $.setCompletedGames(completedGames);
        return $;
    }

    private void ensureImports() {}

    public CurrentCompletedGamesUpdated_() {}

    /**
     * Returns whatever was set last. This is null when execute() ran with no finished callback and
     * no caller set a listener.
     */
    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public com.ixrilix.declex.api.action.runnable.OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    public static void post() {
        EventBus.getDefault().post(new CurrentCompletedGamesUpdated_());
    }

    public static CurrentCompletedGamesUpdated_ create() {
        return new CurrentCompletedGamesUpdated_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
