/*
 * Concrete event that carries a Scorecard_ and is posted on the default EventBus. It is created
 * through the create factories or getInstance_, given its scorecard with setScorecard, and posted
 * with postEvent. The init, build and execute overrides forward to IntervalScorecardLoaded, whose
 * execute attaches once-only callback wrappers through the listener setters before posting. A
 * subscriber receives this exact object, reads the scorecard, and can call the listeners.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.Scorecard_;

import org.greenrobot.eventbus.EventBus;

public final class IntervalScorecardLoaded_ extends IntervalScorecardLoaded {
    /**
     * Held only for the getInstance_ factories and rebind; never read by this class.
     */
    private Context context_;
    private Object rootFragment_;

    private IntervalScorecardLoaded_(Context context) {
        context_ = context;
        init_();
    }

    private IntervalScorecardLoaded_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Returns a new object on every call, with no reuse.
     */
    public static IntervalScorecardLoaded_ getInstance_(Context context) {
        return new IntervalScorecardLoaded_(context);
    }

    public static IntervalScorecardLoaded_ getInstance_(Context context, Object rootFragment) {
        return new IntervalScorecardLoaded_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Rebinds the context alone; the fragment reference is not cleared.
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
    public void build(final IntervalScorecardLoaded.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final Scorecard_ scorecard) {
        super.init(scorecard);
    }

    /**
     * Reads the package-private field from IntervalScorecardLoaded; the parent's init(Scorecard_)
     * fills it on the event it creates.
     */
    public Scorecard_ getScorecard() {
        return scorecard;
    }

    public IntervalScorecardLoaded_ setScorecard(Scorecard_ value) {
        scorecard = value;
        return this;
    }

    /**
     * Chains the plain create with setScorecard; a null scorecard is stored unchanged.
     */
    public static IntervalScorecardLoaded_ create(Scorecard_ scorecard) {
        IntervalScorecardLoaded_ event = create();
        event.setScorecard(scorecard);
        return event;
    }

    public IntervalScorecardLoaded_() {
    }

    /**
     * Null unless the parent's execute was given the matching callback and attached a wrapper
     * here.
     */
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Sends a new instance with no scorecard and no listeners, without the parent's subscriber
     * check.
     */
    public static void post() {
        EventBus.getDefault().post(new IntervalScorecardLoaded_());
    }

    public static IntervalScorecardLoaded_ create() {
        return new IntervalScorecardLoaded_();
    }

    /**
     * Posts this object, carrying its scorecard and any listeners set earlier.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }
}
