/*
 * Carries a list of unclaimed Game_ objects as an EventBus event, along with the completion and
 * failure listeners that a subscriber may run. UnclaimedGamesLoaded makes one with create(), sets
 * the list, attaches wrapped listeners and calls postEvent(). The public init, build and execute
 * overrides only forward to the superclass.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class UnclaimedGamesLoaded_
    extends UnclaimedGamesLoaded
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Only getInstance_ reaches this constructor. It keeps the context and runs the empty init_
     * hook.
     */
    private UnclaimedGamesLoaded_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UnclaimedGamesLoaded_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UnclaimedGamesLoaded_ getInstance_(Context context) {
        return new UnclaimedGamesLoaded_(context);
    }

    public static UnclaimedGamesLoaded_ getInstance_(Context context, Object rootFragment) {
        return new UnclaimedGamesLoaded_(context, rootFragment);
    }

    /**
     * Replaces the context and reruns init_; the list and listeners are kept.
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
    public void init(final List<Game_> unclaimedGames) {
        super.init(unclaimedGames);
    }

    /**
     * Returns the inherited list field, which is null until set.
     */
    public List<Game_> getUnclaimedGames() {
        return unclaimedGames;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show in the event;
     * null is accepted.
     */
    public UnclaimedGamesLoaded_ setUnclaimedGames(List<Game_> unclaimedGames) {
        this.unclaimedGames = unclaimedGames;
        return this;
    }

    /**
     * For example, create(games), where games holds two Game_ objects, gives an event whose
     * getUnclaimedGames() returns that same two-element list.
     */
    public static UnclaimedGamesLoaded_ create(List<Game_> unclaimedGames) {
        UnclaimedGamesLoaded_ action_ = create();
        action_.setUnclaimedGames(unclaimedGames);
        return action_;
    }

    public UnclaimedGamesLoaded_() {
    }

    /**
     * The superclass's execute() sets this to a once-only wrapper around the finished callback; it
     * stays null otherwise.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * This holds the once-only failure wrapper, or null when no failure callback was given.
     */
    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a fresh instance, so subscribers get a null list and null listeners.
     */
    public static void post() {
        EventBus
            .getDefault()
            .post(new UnclaimedGamesLoaded_());
    }

    public static UnclaimedGamesLoaded_ create() {
        return new UnclaimedGamesLoaded_();
    }

    /**
     * Posts this object, so subscribers see its list and its listeners.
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
