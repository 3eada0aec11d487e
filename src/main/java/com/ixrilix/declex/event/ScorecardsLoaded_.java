/*
 * Event object posted on the default EventBus that carries one scorecard. The base class's init
 * creates it through create(). The base's execute fills its next and failed listener slots and
 * then calls postEvent(), which posts this very instance. Context and root fragment are kept only
 * when an instance is built through getInstance_. The static post() sends an instance with no
 * scorecard.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.Scorecard_;

import org.greenrobot.eventbus.EventBus;

public final class ScorecardsLoaded_ extends ScorecardsLoaded {


    /**
     * Stays null for instances from the public constructor, which is the path create() and post()
     * use.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Private, so Context-bound instances can be obtained only through the getInstance_ factories.
     */
    private ScorecardsLoaded_(Context context) {
        context_ = context;
        init_();
    }

    private ScorecardsLoaded_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ScorecardsLoaded_ getInstance_(Context context) {
        return new ScorecardsLoaded_(context);
    }

    public static ScorecardsLoaded_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardsLoaded_(context, rootFragment);
    }

    /**
     * Replaces the stored Context and reruns the init_ hook on the same object.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    
    /**
     * Redeclared public, widening the package-private base methods so callers outside the package
     * can reach them. Each only delegates.
     */
    public void init() {
        super.init();
    }

    
    public void build(final ScorecardsLoaded.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    
    public void execute() {
        super.execute();
    }

    
    public void init(final Scorecard_ scorecard) {
        super.init(scorecard);
    }

    
        public Scorecard_ getScorecard() {
            return scorecard;
        }

            /**
             * Returns this for chaining. The field is inherited from the base class, so the base's
             * init(scorecard) writes here too.
             */
            public ScorecardsLoaded_ setScorecard(Scorecard_ value) {
                scorecard = value;
                return this;
            }
            
        /**
         * Same result as create() then setScorecard(value).
         */
        public static ScorecardsLoaded_ create(Scorecard_ value) {
            ScorecardsLoaded_ eventRunnableList = create();
            eventRunnableList.setScorecard(value);
            return eventRunnableList;
        }
    
    public ScorecardsLoaded_() {
        super();
        ensureImports();
    }

    /**
     * Filled by the base execute() with a one-shot wrapper around the finish callback. It stays
     * null when build got no finish callback.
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
     * Creates and posts a bare instance, skipping the subscriber check and the callbacks that
     * execute() sets up.
     */
    public static void post() { EventBus.getDefault().post(new ScorecardsLoaded_()); }
    public static ScorecardsLoaded_ create() { return new ScorecardsLoaded_(); }
    public void postEvent() { EventBus.getDefault().post(this); }

    private void ensureImports() {
            }
    private void init_() {
            }
}
