/*
 * Concrete event carrying an error message string, along with the next listener and failure
 * listener that the base execute sets before posting. init, build and execute forward to the base
 * class and make those package-private steps public. The base init creates its own new
 * LeaderboardsDownloadFailed_, so execute posts that object rather than this one.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class LeaderboardsDownloadFailed_ extends LeaderboardsDownloadFailed {
    private Context context_;
    private Object rootFragment_;

    private LeaderboardsDownloadFailed_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private LeaderboardsDownloadFailed_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Returns a new instance on every call. The other overload also stores a root fragment.
     */
    public static LeaderboardsDownloadFailed_ getInstance_(Context context) {
        return new LeaderboardsDownloadFailed_(context);
    }

    public static LeaderboardsDownloadFailed_ getInstance_(Context context, Object rootFragment) {
        return new LeaderboardsDownloadFailed_(context, rootFragment);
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

    public void init(final String errorMessage)  {
        super.init(errorMessage);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
    /**
     * Returns this so that create(errorMessage) and callers can chain.
     */
    public LeaderboardsDownloadFailed_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    public LeaderboardsDownloadFailed_() {
    }
    private Runnable nextListener;
    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable listener) {
        nextListener = listener;
    }
    /**
     * Set by the base execute to a once-only failure wrapper, and left null when build got no
     * failure callback.
     */
    private OnFailedRunnable failedListener;
    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable listener) {
        failedListener = listener;
    }

    /**
     * Posts a bare instance whose error message and listeners are all unset.
     */
    public static void post() {
        EventBus.getDefault().post(new LeaderboardsDownloadFailed_());
    }

    public static LeaderboardsDownloadFailed_ create(String errorMessage) {
        LeaderboardsDownloadFailed_ event = new LeaderboardsDownloadFailed_();
        event.setErrorMessage(errorMessage);
        return event;
    }

    public static LeaderboardsDownloadFailed_ create() {
        return new LeaderboardsDownloadFailed_();
    }

    /**
     * Posts this exact instance with whatever message and listeners it holds at this moment.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {

    }

}
