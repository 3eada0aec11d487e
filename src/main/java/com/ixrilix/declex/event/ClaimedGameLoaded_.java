/*
 * Event object for ClaimedGameLoaded that carries a ClaimedGame_ in the inherited claimedGame
 * field. It can be built from a game with create(claimedGame), or bound to a Context through
 * getInstance_. The public init, build and execute overrides pass every call to ClaimedGameLoaded,
 * which posts the held event after fitting it with one-shot nextListener and failedListener
 * wrappers. Subscribers read the game with getClaimedGame() and use the listeners to report
 * completion or failure.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.telvolin.model.games.ClaimedGame_;

import org.greenrobot.eventbus.EventBus;

public final class ClaimedGameLoaded_ extends com.ixrilix.declex.event.ClaimedGameLoaded {
    private Context context_;
    private Object rootFragment_;
    /**
     * Null until execute() in ClaimedGameLoaded installs a wrapper, and it stays null there when
     * no finished callback was given to build.
     */
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private ClaimedGameLoaded_(Context context) {
        context_ = context;
        init_();
    }

    private ClaimedGameLoaded_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ClaimedGameLoaded_ getInstance_(Context context) {
        return new ClaimedGameLoaded_(context);
    }

    public static ClaimedGameLoaded_ getInstance_(Context context, Object rootFragment) {
        return new ClaimedGameLoaded_(context, rootFragment);
    }

    /**
     * Replaces the bound Context; the root fragment and the claimed game stay as they were.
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
    public void build(final com.ixrilix.declex.event.ClaimedGameLoaded.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final ClaimedGame_ claimedGame) {
        super.init(claimedGame);
    }

    public ClaimedGame_ getClaimedGame() {
        return claimedGame;
    }

    /**
     * Sets the inherited claimedGame field and returns this so calls can be chained.
     */
    public com.ixrilix.declex.event.ClaimedGameLoaded_ setClaimedGame(ClaimedGame_ claimedGame) {
        this.claimedGame = claimedGame;
        return this;
    }
    private void ensureImports() {
    }

    /**
     * The no-argument path binds no Context; only the game is filled in. Passing null leaves
     * claimedGame null.
     */
    public static com.ixrilix.declex.event.ClaimedGameLoaded_ create(ClaimedGame_ claimedGame) {
        com.ixrilix.declex.event.ClaimedGameLoaded_ loaded_ = create();
        loaded_.setClaimedGame(claimedGame);
        return loaded_;
    }

    public ClaimedGameLoaded_() {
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
     * Sends a new instance with a null game and no listeners. It does not send this instance's
     * data; postEvent() does that.
     */
    public static void post() {
        EventBus.getDefault().post(new com.ixrilix.declex.event.ClaimedGameLoaded_());
    }

    public static com.ixrilix.declex.event.ClaimedGameLoaded_ create() {
        return new com.ixrilix.declex.event.ClaimedGameLoaded_();
    }

    /**
     * Posts this instance, so subscribers get the game and listeners set on it at that moment.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
