/*
 * Builds and posts claim-request events on the default EventBus, each carrying a list of Long ids
 * held in the inherited completedGamesNotClaimedIds field. Instances come from create(),
 * create(ids) or getInstance_. The next and failed listeners are plain fields, and callers set
 * them before postEvent() so that subscribers can read and run them. The init, build and execute
 * overrides pass their calls unchanged to the superclass.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class CurrentCompletedGamesClaimRequest_
    extends CurrentCompletedGamesClaimRequest
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private CurrentCompletedGamesClaimRequest_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Only this constructor sets rootFragment_; rebind later replaces context_ but leaves
     * rootFragment_ as it was.
     */
    private CurrentCompletedGamesClaimRequest_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CurrentCompletedGamesClaimRequest_ getInstance_(Context context) {
        return new CurrentCompletedGamesClaimRequest_(context);
    }

    public static CurrentCompletedGamesClaimRequest_ getInstance_(Context context, Object rootFragment) {
        return new CurrentCompletedGamesClaimRequest_(context, rootFragment);
    }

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
    public void init(final List<Long> completedGamesNotClaimedIds) {
        super.init(completedGamesNotClaimedIds);
    }

    public List<Long> getCompletedGamesNotClaimedIds() {
        return completedGamesNotClaimedIds;
    }

    /**
     * Returns this so calls can be chained. The list reference is stored, not a copy, so later
     * changes the caller makes to the list are visible to subscribers.
     */
    public CurrentCompletedGamesClaimRequest_ setCompletedGamesNotClaimedIds(List<Long> completedGamesNotClaimedIds) {
        this.completedGamesNotClaimedIds = completedGamesNotClaimedIds;
        return this;
    }

    /**
     * Example: create(ids) with ids [7, 9] yields an instance whose
     * getCompletedGamesNotClaimedIds() returns that same list, with no listeners and a null
     * context.
     */
    public static CurrentCompletedGamesClaimRequest_ create(List<Long> completedGamesNotClaimedIds) {
        CurrentCompletedGamesClaimRequest_ $ = create();
        $.setCompletedGamesNotClaimedIds(completedGamesNotClaimedIds);
        return $;
    }

    private void ensureImports() {}

    public CurrentCompletedGamesClaimRequest_() {}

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

    /**
     * Posts a fresh instance made by the no-argument constructor, without setting the ids or any
     * listener.
     */
    public static void post() {
        EventBus.getDefault().post(new CurrentCompletedGamesClaimRequest_());
    }

    public static CurrentCompletedGamesClaimRequest_ create() {
        return new CurrentCompletedGamesClaimRequest_();
    }

    /**
     * Posts this instance itself, so any listeners set beforehand travel with it to the
     * subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
