/*
 * Event object that carries a list of scorecard search results on the default EventBus.
 * create(list) builds an instance and sets the list through the chained setter. postEvent() then
 * posts that same instance. The static post() posts a new instance with no list and no listeners.
 * The next and failed listener fields are plain slots with getters and setters, so callbacks can
 * travel with the posted object to whoever handles it.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.ScorecardSearchResult_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class ScorecardSearchResultLoaded_ extends ScorecardSearchResultLoaded {

    /**
     * Set only by the Context-taking constructors and rebind. Instances built with the public
     * no-arg constructor, including those from create() and post(), keep it null.
     */
    private Context context_;

    private Object rootFragment_;

    private ScorecardSearchResultLoaded_(Context context) {
        context_ = context;
        init_();
    }

    private ScorecardSearchResultLoaded_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ScorecardSearchResultLoaded_ getInstance_(Context context) {
        return new ScorecardSearchResultLoaded_(context);
    }

    public static ScorecardSearchResultLoaded_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardSearchResultLoaded_(context, rootFragment);
    }

    /**
     * Swaps in a new Context on an existing instance and runs the init_ hook again, without
     * building a new object.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Public entry points that only delegate to the superclass versions of the same methods.
     */
    public void init() {
        super.init();
    }

    public void build(final ScorecardSearchResultLoaded.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    public void execute() {
        super.execute();
    }

    public void init(final List<ScorecardSearchResult_> scorecardSearchResult) {
        super.init(scorecardSearchResult);
    }

    public List<ScorecardSearchResult_> getScorecardSearchResult() {
        return scorecardSearchResult;
    }

    /**
     * Returns this so the setter can be chained, as create(list) does.
     */
    public ScorecardSearchResultLoaded_ setScorecardSearchResult(List<ScorecardSearchResult_> value) {
        scorecardSearchResult = value;
        return this;
    }

    /**
     * Equivalent to create() followed by setScorecardSearchResult(value). A null list is stored as
     * given.
     */
    public static ScorecardSearchResultLoaded_ create(List<ScorecardSearchResult_> value) {
        ScorecardSearchResultLoaded_ eventRunnableList = create();
        eventRunnableList.setScorecardSearchResult(value);
        return eventRunnableList;
    }

    public ScorecardSearchResultLoaded_() {
        super();
        ensureImports();
    }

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
     * Posts a fresh instance, so subscribers get no list, no listeners and no Context.
     */
    public static void post() {
        EventBus.getDefault().post(new ScorecardSearchResultLoaded_());
    }

    public static ScorecardSearchResultLoaded_ create() {
        return new ScorecardSearchResultLoaded_();
    }

    /**
     * Posts this instance itself, so the list and listeners already set on it reach subscribers
     * unchanged.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
