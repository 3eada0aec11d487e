/*
 * Concrete event carrying a Leaderboard_, plus the next listener and failure listener that the
 * base execute attaches. init, build and execute forward to the package-private base methods and
 * make them public. Because the base init creates a separate LeaderboardsLoaded_, execute posts
 * that object. postEvent posts this instance itself.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.Leaderboard_;

import org.greenrobot.eventbus.EventBus;

public final class LeaderboardsLoaded_ extends LeaderboardsLoaded {
    private Context context_;
    private Object rootFragment_;

    private LeaderboardsLoaded_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private LeaderboardsLoaded_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * A new instance is built on each call. Only the second overload records a root fragment.
     */
    public static LeaderboardsLoaded_ getInstance_(Context context) {
        return new LeaderboardsLoaded_(context);
    }

    public static LeaderboardsLoaded_ getInstance_(Context context, Object rootFragment) {
        return new LeaderboardsLoaded_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Replaces the stored Context and reruns init_, which has an empty body.
     */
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

    public void init(final Leaderboard_ leaderboard)  {
        super.init(leaderboard);
    }

    public Leaderboard_ getLeaderboard() {
        return this.leaderboard;
    }
    /**
     * Returns this so that create(leaderboard) and other callers can chain setters.
     */
    public LeaderboardsLoaded_ setLeaderboard(Leaderboard_ leaderboard) {
        this.leaderboard = leaderboard;
        return this;
    }
    public LeaderboardsLoaded_() {
    }
    /**
     * Holds the once-only finished wrapper set by the base execute, or null when no finished
     * callback was given.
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
     * Posts a new instance with no leaderboard and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new LeaderboardsLoaded_());
    }

    public static LeaderboardsLoaded_ create(Leaderboard_ leaderboard) {
        LeaderboardsLoaded_ event = new LeaderboardsLoaded_();
        event.setLeaderboard(leaderboard);
        return event;
    }

    public static LeaderboardsLoaded_ create() {
        return new LeaderboardsLoaded_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {

    }

}
