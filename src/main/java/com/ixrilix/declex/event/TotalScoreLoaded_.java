/*
 * Carries an int total score as an EventBus event, plus the completion and failure listeners that
 * a subscriber may run. TotalScoreLoaded creates it with create(), attaches wrapped listeners and
 * calls postEvent(). The public init, build and execute overrides only forward to the superclass.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class TotalScoreLoaded_
    extends TotalScoreLoaded
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Only getInstance_ can reach this constructor. It stores the context and runs the empty init_
     * hook.
     */
    private TotalScoreLoaded_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private TotalScoreLoaded_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TotalScoreLoaded_ getInstance_(Context context) {
        return new TotalScoreLoaded_(context);
    }

    public static TotalScoreLoaded_ getInstance_(Context context, Object rootFragment) {
        return new TotalScoreLoaded_(context, rootFragment);
    }

    /**
     * Replaces the context and runs init_ again; the score and listeners are kept.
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
    public void init(final int totalScore) {
        super.init(totalScore);
    }

    /**
     * Reads the inherited totalScore, which is 0 until something sets it.
     */
    public int getTotalScore() {
        return totalScore;
    }

    public TotalScoreLoaded_ setTotalScore(int totalScore) {
        this.totalScore = totalScore;
        return this;
    }

    /**
     * For example, create(42) gives an event whose getTotalScore() returns 42 and whose listeners
     * are null.
     */
    public static TotalScoreLoaded_ create(int totalScore) {
        TotalScoreLoaded_ action_ = create();
        action_.setTotalScore(totalScore);
        return action_;
    }

    public TotalScoreLoaded_() {
    }

    /**
     * TotalScoreLoaded.execute() sets this to a once-only wrapper around the caller's finished
     * callback. It stays null when that callback is null.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * This holds the once-only failure wrapper from TotalScoreLoaded.execute(), or null if no
     * failure callback was given.
     */
    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a new instance, not this one, so subscribers get a score of 0 and no listeners to call
     * back.
     */
    public static void post() {
        EventBus
            .getDefault()
            .post(new TotalScoreLoaded_());
    }

    public static TotalScoreLoaded_ create() {
        return new TotalScoreLoaded_();
    }

    /**
     * Posts this object, so subscribers see its score and listeners.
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
