/*
 * Event instance posted when a game completes; subscribers take the scorecard result from it and
 * may call the attached next or failed listener to report back to the action that posted it.
 * create builds a bare instance, getInstance_ also stores a Context and optional root fragment and
 * runs init_. Lifecycle overrides simply forward to the parent while making its methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.ScorecardResult_;

import org.greenrobot.eventbus.EventBus;

public final class CurrentGameWasCompleted_ extends CurrentGameWasCompleted {
    private Context context_;
    private Object rootFragment_;

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    /**
     * Private constructors, called within this class only by the two getInstance_ factories.
     */
    private CurrentGameWasCompleted_(Context context) {
        context_ = context;
        init_();
    }

    private CurrentGameWasCompleted_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CurrentGameWasCompleted_ getInstance_(Context context) {
        return new CurrentGameWasCompleted_(context);
    }

    public static CurrentGameWasCompleted_ getInstance_(Context context, Object rootFragment) {
        return new CurrentGameWasCompleted_(context, rootFragment);
    }

    /**
     * Swaps the Context and reruns init_; the import hook it calls is empty.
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
    public void init(ScorecardResult_ scorecardResult) {
        super.init(scorecardResult);
    }

    @Override
    public void build(EventFinishedRunnable finished, OnFailedRunnable failed) {
        super.build(finished, failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public ScorecardResult_ getScorecardResult() {
        return scorecardResult;
    }

    /**
     * Chainable setter used by create(scorecardResult) and by the parent's init.
     */
    public CurrentGameWasCompleted_ setScorecardResult(ScorecardResult_ scorecardResult) {
        this.scorecardResult = scorecardResult;
        return this;
    }

    public static CurrentGameWasCompleted_ create(ScorecardResult_ scorecardResult) {
        CurrentGameWasCompleted_ completed = create();
        completed.setScorecardResult(scorecardResult);
        return completed;
    }

    public CurrentGameWasCompleted_() {
    }

    /**
     * Returns null when execute had no Finished callback, so callers must check.
     */
    public Runnable getNextListener() {

        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {

        this.nextListener = nextListener;
    }

    /**
     * Returns null when execute had no Failed callback.
     */
    public OnFailedRunnable getFailedListener() {

        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {

        this.failedListener = failedListener;
    }

    /**
     * Posts an empty instance with no scorecard and no listeners, skipping the subscriber check
     * execute performs.
     */
    public static void post() {
        EventBus.getDefault().post(new CurrentGameWasCompleted_());
    }

    public static CurrentGameWasCompleted_ create() {
        return new CurrentGameWasCompleted_();
    }

    /**
     * Posts this instance as is, including scorecard and listeners.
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
