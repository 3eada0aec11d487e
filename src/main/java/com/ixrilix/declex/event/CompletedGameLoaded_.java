/*
 * Event object for CompletedGameLoaded that carries a CompletedGamesBlock_ in the inherited
 * completedGamesBlock field. It is built with create() or create(block), or bound to a Context
 * through the getInstance_ factories. Its public init, build and execute overrides hand each call
 * to CompletedGameLoaded, which attaches one-shot nextListener and failedListener wrappers to the
 * held event and then posts it on the default EventBus. Subscribers read the block through
 * getCompletedGamesBlock() and report back through the listeners.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.telvolin.model.games.CompletedGamesBlock_;

import org.greenrobot.eventbus.EventBus;

public final class CompletedGameLoaded_ extends com.ixrilix.declex.event.CompletedGameLoaded {
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private CompletedGameLoaded_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Stores the root fragment alongside the Context. The one-argument form leaves it null.
     */
    private CompletedGameLoaded_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CompletedGameLoaded_ getInstance_(Context context) {
        return new CompletedGameLoaded_(context);
    }

    public static CompletedGameLoaded_ getInstance_(Context context, Object rootFragment) {
        return new CompletedGameLoaded_(context, rootFragment);
    }

    /**
     * Changes only the Context; the block and the listeners are kept.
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
    public void build(final com.ixrilix.declex.event.CompletedGameLoaded.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final CompletedGamesBlock_ completedGamesBlock) {
        super.init(completedGamesBlock);
    }

    public CompletedGamesBlock_ getCompletedGamesBlock() {
        return completedGamesBlock;
    }

    /**
     * Writes the inherited completedGamesBlock field and returns this, so calls can be chained as
     * create(block) does.
     */
    public com.ixrilix.declex.event.CompletedGameLoaded_ setCompletedGamesBlock(CompletedGamesBlock_ completedGamesBlock) {
        this.completedGamesBlock = completedGamesBlock;
        return this;
    }
    private void ensureImports() {
    }

    /**
     * Binds no Context, since it goes through the no-argument constructor. A null block leaves the
     * field null.
     */
    public static com.ixrilix.declex.event.CompletedGameLoaded_ create(CompletedGamesBlock_ completedGamesBlock) {
        com.ixrilix.declex.event.CompletedGameLoaded_ loaded_ = create();
        loaded_.setCompletedGamesBlock(completedGamesBlock);
        return loaded_;
    }

    public CompletedGameLoaded_() {
    }

    public Runnable getNextListener() {
        return this.nextListener;
    }

    /**
     * Called by CompletedGameLoaded.execute() with a one-shot wrapper, and replaced by any later
     * call.
     */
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
     * Posts a new instance with no block and no listeners, which is not the same as postEvent() on
     * a filled-in instance.
     */
    public static void post() {
        EventBus.getDefault().post(new com.ixrilix.declex.event.CompletedGameLoaded_());
    }

    public static com.ixrilix.declex.event.CompletedGameLoaded_ create() {
        return new com.ixrilix.declex.event.CompletedGameLoaded_();
    }

    /**
     * Delivers this instance, with its current block and listeners, to every subscriber of its
     * type.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
