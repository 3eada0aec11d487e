/*
 * Final event type carrying two score strings and two points strings to subscribers of the default
 * EventBus. An instance comes from create(), filled in through the four chained setters, or from
 * getInstance_ with a context. postEvent() posts that instance, while the static post() posts a
 * brand-new empty one. The next and failed listener fields travel with the posted object, so a
 * subscriber reads them back through their getters.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public final class LeagueFinishedDataReceived_ extends LeagueFinishedDataReceived {
    /**
     * Set only by the context constructors and by rebind; create() and the public constructor
     * leave it null.
     */
    private android.content.Context context_;
    private java.lang.Object rootFragment_;

    /**
     * Private, so outside code reaches it only through getInstance_; init_ runs after the context
     * is stored.
     */
    private LeagueFinishedDataReceived_(android.content.Context context) {
        context_ = context;
        init_();
    }

    private LeagueFinishedDataReceived_(android.content.Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LeagueFinishedDataReceived_ getInstance_(android.content.Context context) {
        return new LeagueFinishedDataReceived_(context);
    }

    public static LeagueFinishedDataReceived_ getInstance_(android.content.Context context, java.lang.Object rootFragment) {
        return new LeagueFinishedDataReceived_(context, rootFragment);
    }

    /**
     * Replaces the stored context on an existing instance and reruns init_, leaving the four
     * strings and both listeners as they were.
     */
    public void rebind(android.content.Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final com.ixrilix.declex.event.LeagueFinishedDataReceived.EventFinishedRunnable Finished, final com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final java.lang.String scoreTeam1, final java.lang.String scoreTeam2, final java.lang.String pointsTeam1, final java.lang.String pointsTeam2) {
        super.init(scoreTeam1, scoreTeam2, pointsTeam1, pointsTeam2);
    }

    public java.lang.String getScoreTeam1() {
        return scoreTeam1;
    }

    /**
     * Returns this so the setters chain, which create(String, String, String, String) relies on.
     */
    public LeagueFinishedDataReceived_ setScoreTeam1(java.lang.String scoreTeam1) {
        this.scoreTeam1 = scoreTeam1;
        return this;
    }

    public java.lang.String getScoreTeam2() {
        return scoreTeam2;
    }

    public LeagueFinishedDataReceived_ setScoreTeam2(java.lang.String scoreTeam2) {
        this.scoreTeam2 = scoreTeam2;
        return this;
    }

    public java.lang.String getPointsTeam1() {
        return pointsTeam1;
    }

    public LeagueFinishedDataReceived_ setPointsTeam1(java.lang.String pointsTeam1) {
        this.pointsTeam1 = pointsTeam1;
        return this;
    }

    public java.lang.String getPointsTeam2() {
        return pointsTeam2;
    }

    public LeagueFinishedDataReceived_ setPointsTeam2(java.lang.String pointsTeam2) {
        this.pointsTeam2 = pointsTeam2;
        return this;
    }

    /**
     * Example: create("2", "1", "3", "0") returns a new event with scoreTeam1 "2", scoreTeam2 "1",
     * pointsTeam1 "3" and pointsTeam2 "0"; nothing is delivered until postEvent() is called on it.
     */
    public static LeagueFinishedDataReceived_ create(java.lang.String scoreTeam1, java.lang.String scoreTeam2, java.lang.String pointsTeam1, java.lang.String pointsTeam2) {
        LeagueFinishedDataReceived_ event = create();
        event.setScoreTeam1(scoreTeam1);
        event.setScoreTeam2(scoreTeam2);
        event.setPointsTeam1(pointsTeam1);
        event.setPointsTeam2(pointsTeam2);
        return event;
    }

    public LeagueFinishedDataReceived_() {
        super();
    }

    /**
     * Runnable a subscriber can fetch to signal that its handling is done; it stays null unless
     * setNextListener is called.
     */
    private java.lang.Runnable nextListener;

    public java.lang.Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(java.lang.Runnable nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Failure callback a subscriber can fetch from the posted event; null unless set.
     */
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener;

    public com.ixrilix.declex.api.action.runnable.OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(com.ixrilix.declex.api.action.runnable.OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Delivers a fresh instance whose four strings and both listeners are null, not any instance
     * the caller has built.
     */
    public static void post() {
        EventBus.getDefault().post(new LeagueFinishedDataReceived_());
    }

    public static LeagueFinishedDataReceived_ create() {
        return new LeagueFinishedDataReceived_();
    }

    /**
     * Hands this exact instance, with whatever fields are set at this moment, to the subscribers
     * registered on the default bus.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }
}
