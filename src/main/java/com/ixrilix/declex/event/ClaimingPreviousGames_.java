/*
 * Event object for ClaimingPreviousGames that carries no data of its own. Its public init, build
 * and execute overrides forward to ClaimingPreviousGames, which makes those package-private steps
 * reachable from outside. That parent fills nextListener and failedListener with one-shot wrappers
 * before posting, so a subscriber signals done or failed through them.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public final class ClaimingPreviousGames_ extends com.ixrilix.declex.event.ClaimingPreviousGames {
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private ClaimingPreviousGames_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Keeps both the Context and the root fragment; the one-argument constructor leaves
     * rootFragment_ null.
     */
    private ClaimingPreviousGames_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ClaimingPreviousGames_ getInstance_(Context context) {
        return new ClaimingPreviousGames_(context);
    }

    public static ClaimingPreviousGames_ getInstance_(Context context, Object rootFragment) {
        return new ClaimingPreviousGames_(context, rootFragment);
    }

    /**
     * Only context_ changes; the root fragment and the listeners are kept.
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
    public void build(final com.ixrilix.declex.event.ClaimingPreviousGames.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }
    private void ensureImports() {
    }

    public ClaimingPreviousGames_() {
    }

    /**
     * Returns null when the event was posted through post() or without a finished callback.
     */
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
     * Sends a new instance with no listeners, so subscribers cannot report back through it.
     */
    public static void post() {
        EventBus.getDefault().post(new com.ixrilix.declex.event.ClaimingPreviousGames_());
    }

    public static com.ixrilix.declex.event.ClaimingPreviousGames_ create() {
        return new com.ixrilix.declex.event.ClaimingPreviousGames_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
