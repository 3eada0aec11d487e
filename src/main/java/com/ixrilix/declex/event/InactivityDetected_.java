/*
 * Concrete inactivity event that travels on the default EventBus and carries one leaderboard
 * player. Callers build it with create() or create(player) and deliver it with postEvent(), or
 * call post() to send one with no player. The getInstance_ and rebind entry points only store the
 * context, and optionally a root fragment, before running the empty init_ hook. The init, build
 * and execute overrides just delegate to the parent class. The next and failed listener slots ride
 * along on the posted object so that a subscriber can read them back.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;

public final class InactivityDetected_ extends InactivityDetected {

    private Context context_;

    private Object rootFragment_;

    /**
     * Private, so it is reached only through getInstance_; the same applies to the two-argument
     * form below.
     */
    private InactivityDetected_(Context context) {
        context_ = context;
        init_();
    }

    private InactivityDetected_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static InactivityDetected_ getInstance_(Context context) {
        return new InactivityDetected_(context);
    }

    public static InactivityDetected_ getInstance_(Context context, Object rootFragment) {
        return new InactivityDetected_(context, rootFragment);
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
    public void build(com.ixrilix.declex.event.InactivityDetected.EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(com.telvolin.view.playing.challenge.standings.StandingsAdapter.LeaderBoardPlayer player) {
        super.init(player);
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    /**
     * Null until setNextListener is called; nothing in this class runs it.
     */
    private Runnable nextListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * The event built here never gets setPlayer, so subscribers see getPlayer() return null.
     */
    public static void post() {
        create().postEvent();
    }

    public static InactivityDetected_ create() {
        return new InactivityDetected_();
    }

    /**
     * EventBus hands this same instance to each matching subscriber, so any player or listeners
     * set before the call are visible to them.
     */
    public void postEvent() {
        //Make the post
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }

    public InactivityDetected_() {
    }

    public StandingsAdapter.LeaderBoardPlayer getPlayer() {
        return player;
    }

    /**
     * Returns this so calls can be chained, as create(player) relies on.
     */
    public InactivityDetected_ setPlayer(StandingsAdapter.LeaderBoardPlayer player) {
        this.player = player;
        return this;
    }

    /**
     * For example, create(p).postEvent() delivers an event whose getPlayer() returns p.
     */
    public static InactivityDetected_ create(StandingsAdapter.LeaderBoardPlayer player) {
        InactivityDetected_ event = create();
        event.setPlayer(player);
        return event;
    }
}
