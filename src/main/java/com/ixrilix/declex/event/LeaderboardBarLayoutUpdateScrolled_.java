/*
 * Concrete scroll-update event object that carries no data of its own and travels on the default
 * EventBus. create() or the public constructor makes a bare instance; post() creates one and sends
 * it immediately. The getInstance_ and rebind paths only record the context, and optionally a root
 * fragment, then run the empty init_ hook. The init, build and execute overrides forward to the
 * parent bean. The parent bean's execute() fills the next and failed listener slots before
 * posting, and subscribers read them back here.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public final class LeaderboardBarLayoutUpdateScrolled_ extends LeaderboardBarLayoutUpdateScrolled {

    private Context context_;

    private Object rootFragment_;

    /**
     * Private, so it is reached only via getInstance_.
     */
    private LeaderboardBarLayoutUpdateScrolled_(Context context) {
        context_ = context;
        init_();
    }

    private LeaderboardBarLayoutUpdateScrolled_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LeaderboardBarLayoutUpdateScrolled_ getInstance_(Context context) {
        return new LeaderboardBarLayoutUpdateScrolled_(context);
    }

    public static LeaderboardBarLayoutUpdateScrolled_ getInstance_(Context context, Object rootFragment) {
        return new LeaderboardBarLayoutUpdateScrolled_(context, rootFragment);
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
    public void build(com.ixrilix.declex.event.LeaderboardBarLayoutUpdateScrolled.EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    /**
     * Set by the parent's execute() when a Finished callback exists; a subscriber runs it to
     * signal completion.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Set only when a Failed callback was supplied to build(), otherwise it stays null.
     */
    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Unlike the bean's execute(), this path neither checks for subscribers nor attaches any
     * listeners.
     */
    public static void post() {
        create().postEvent();
    }

    public static LeaderboardBarLayoutUpdateScrolled_ create() {
        return new LeaderboardBarLayoutUpdateScrolled_();
    }

    /**
     * EventBus delivers this same instance to every subscriber that accepts this type.
     */
    public void postEvent() {
        //Make the post
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }

    public LeaderboardBarLayoutUpdateScrolled_() {
    }
}
