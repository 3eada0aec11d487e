/*
 * Event on the default EventBus reporting that the current game went inactive, with two flags:
 * whether no live scores were found and whether the game is finished. It is built with
 * create(flags) or the setters, given optional next and failed listeners, and sent by postEvent().
 * The static post() sends a fresh instance with both flags false.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public final class CurrentGameInactiveFor5Min_
    extends CurrentGameInactiveFor5Min
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    private CurrentGameInactiveFor5Min_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Also stores the root fragment; rebind later swaps only context_.
     */
    private CurrentGameInactiveFor5Min_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CurrentGameInactiveFor5Min_ getInstance_(Context context) {
        return new CurrentGameInactiveFor5Min_(context);
    }

    public static CurrentGameInactiveFor5Min_ getInstance_(Context context, Object rootFragment) {
        return new CurrentGameInactiveFor5Min_(context, rootFragment);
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

    /**
     * Forwards to the superclass, which writes both flags onto a newly created event, not onto
     * this instance.
     */
    @Override
    public void init(final boolean dueToNoLiveScoresFound, final boolean isTheGameFinished) {
        super.init(dueToNoLiveScoresFound, isTheGameFinished);
    }

    public boolean getDueToNoLiveScoresFound() {
        return dueToNoLiveScoresFound;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public CurrentGameInactiveFor5Min_ setDueToNoLiveScoresFound(boolean dueToNoLiveScoresFound) {
        this.dueToNoLiveScoresFound = dueToNoLiveScoresFound;
        return this;
    }

    public boolean getIsTheGameFinished() {
        return isTheGameFinished;
    }

    public CurrentGameInactiveFor5Min_ setIsTheGameFinished(boolean isTheGameFinished) {
        this.isTheGameFinished = isTheGameFinished;
        return this;
    }

    /**
     * Example: create(true, false) gives an event whose getDueToNoLiveScoresFound() is true and
     * getIsTheGameFinished() is false, with no listeners set.
     */
    public static CurrentGameInactiveFor5Min_ create(boolean dueToNoLiveScoresFound, boolean isTheGameFinished) {
        CurrentGameInactiveFor5Min_ $ = create();
        $.setDueToNoLiveScoresFound(dueToNoLiveScoresFound);
        $.setIsTheGameFinished(isTheGameFinished);
        return $;
    }

    private void ensureImports() {}

    public CurrentGameInactiveFor5Min_() {}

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
     * Both flags keep Java's default of false here, so subscribers cannot tell this event from one
     * made by create(false, false).
     */
    public static void post() {
        EventBus.getDefault().post(new CurrentGameInactiveFor5Min_());
    }

    public static CurrentGameInactiveFor5Min_ create() {
        return new CurrentGameInactiveFor5Min_();
    }

    /**
     * Posts this very instance, so listeners set on it beforehand reach the subscribers.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void init_() {
    }

}
