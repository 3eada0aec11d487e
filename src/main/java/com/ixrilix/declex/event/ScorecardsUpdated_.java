/*
 * Event object for the scorecards-updated signal, carrying a ScorecardSearchBlockResult_ through
 * the default EventBus. The base class creates an instance through create(), stores the block
 * result with the chained setter, sets the listener slots in execute(), and finally calls
 * postEvent() so this same object reaches subscribers. The getInstance_ factories keep a Context
 * and an optional root fragment. rebind swaps the Context on an existing instance.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

import org.greenrobot.eventbus.EventBus;

public final class ScorecardsUpdated_ extends ScorecardsUpdated {


    /**
     * Null unless the instance came from getInstance_ or was later rebound.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Private, so these overloads are reached only through getInstance_.
     */
    private ScorecardsUpdated_(Context context) {
        context_ = context;
        init_();
    }

    private ScorecardsUpdated_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ScorecardsUpdated_ getInstance_(Context context) {
        return new ScorecardsUpdated_(context);
    }

    public static ScorecardsUpdated_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardsUpdated_(context, rootFragment);
    }

    /**
     * Updates the Context in place and reruns the init_ hook. Any listeners and block result
     * already set are left as they were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    
    /**
     * Public delegates that widen the package-private base methods for callers outside this
     * package.
     */
    public void init() {
        super.init();
    }

    
    public void build(final ScorecardsUpdated.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    
    public void execute() {
        super.execute();
    }

    
    public void init(final ScorecardSearchBlockResult_ blockResultToShowInSeries) {
        super.init(blockResultToShowInSeries);
    }

    
        public ScorecardSearchBlockResult_ getBlockResultToShowInSeries() {
            return blockResultToShowInSeries;
        }

            /**
             * Writes the inherited field and returns this for chaining, as create(value) relies
             * on.
             */
            public ScorecardsUpdated_ setBlockResultToShowInSeries(ScorecardSearchBlockResult_ value) {
                blockResultToShowInSeries = value;
                return this;
            }
            
        /**
         * Builds with create() and then sets the block result. Listeners remain null until
         * execute() fills them.
         */
        public static ScorecardsUpdated_ create(ScorecardSearchBlockResult_ value) {
            ScorecardsUpdated_ eventRunnableList = create();
            eventRunnableList.setBlockResultToShowInSeries(value);
            return eventRunnableList;
        }
    
    /**
     * The public constructor used by create() and post(). It does not set the Context.
     */
    public ScorecardsUpdated_() {
        super();
        ensureImports();
    }

    /**
     * Set by the base execute(): nextListener only when a finish callback was given,
     * failedListener only when a failure callback was given.
     */
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(final Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a bare instance with no block result, bypassing the subscriber check in execute().
     */
    public static void post() { EventBus.getDefault().post(new ScorecardsUpdated_()); }
    public static ScorecardsUpdated_ create() { return new ScorecardsUpdated_(); }
    /**
     * Posts this object, so subscribers receive whatever block result and listeners were set on
     * it.
     */
    public void postEvent() { EventBus.getDefault().post(this); }

    private void ensureImports() {
            }
    private void init_() {
            }
}
