/*
 * Concrete event carrying a ScorecardSearchBlockResult_, plus the next listener and failure
 * listener that the base execute attaches before posting. init, build and execute forward to the
 * package-private base versions and expose them as public. The base init creates a fresh
 * LastGameBlockInArchiveLoaded_, so execute on an instance posts that separate object, not the
 * instance itself. postEvent and the static post send their objects directly.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

import org.greenrobot.eventbus.EventBus;

public final class LastGameBlockInArchiveLoaded_ extends LastGameBlockInArchiveLoaded {
    private Context context_;
    private Object rootFragment_;

    /**
     * The Context and root fragment are stored as given, and rebind can swap the Context later.
     */
    private LastGameBlockInArchiveLoaded_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private LastGameBlockInArchiveLoaded_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LastGameBlockInArchiveLoaded_ getInstance_(Context context) {
        return new LastGameBlockInArchiveLoaded_(context);
    }

    public static LastGameBlockInArchiveLoaded_ getInstance_(Context context, Object rootFragment) {
        return new LastGameBlockInArchiveLoaded_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init()  {
        super.init();
    }

    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed)  {
        super.build(Finished, Failed);
    }

    public void execute()  {
        super.execute();
    }

    public void init(final ScorecardSearchBlockResult_ scorecardSearchBlockResult)  {
        super.init(scorecardSearchBlockResult);
    }

    public ScorecardSearchBlockResult_ getScorecardSearchBlockResult() {
        return this.scorecardSearchBlockResult;
    }
    /**
     * Returns this so that create and other callers can chain setters.
     */
    public LastGameBlockInArchiveLoaded_ setScorecardSearchBlockResult(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        this.scorecardSearchBlockResult = scorecardSearchBlockResult;
        return this;
    }
    public LastGameBlockInArchiveLoaded_() {
    }
    /**
     * The base execute fills this with a once-only wrapper around the finished callback. It stays
     * null when build received no finished callback.
     */
    private Runnable nextListener;
    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable listener) {
        nextListener = listener;
    }
    private OnFailedRunnable failedListener;
    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable listener) {
        failedListener = listener;
    }

    /**
     * Posts an empty instance, with no scorecard result and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new LastGameBlockInArchiveLoaded_());
    }

    /**
     * One-step form of the no-argument constructor followed by setScorecardSearchBlockResult.
     */
    public static LastGameBlockInArchiveLoaded_ create(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        LastGameBlockInArchiveLoaded_ event = new LastGameBlockInArchiveLoaded_();
        event.setScorecardSearchBlockResult(scorecardSearchBlockResult);
        return event;
    }

    public static LastGameBlockInArchiveLoaded_ create() {
        return new LastGameBlockInArchiveLoaded_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {

    }

}
