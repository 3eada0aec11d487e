/*
 * Concrete claimed-challenge event that ChallengeClaimed creates and posts on the default
 * EventBus. It carries the claimed ChallengePlay_ in the inherited claimedChallenge field. It also
 * holds a next listener and a failed listener, which ChallengeClaimed.execute() installs as
 * run-once wrappers, so a subscriber can fetch them through the getters to signal completion or
 * failure. The overrides only delegate to the base class, widening its package-private methods to
 * public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.challenge.ChallengePlay_;

import org.greenrobot.eventbus.EventBus;

public final class ChallengeClaimed_ extends ChallengeClaimed {

    /**
     * Set only by the getInstance_ factories and rebind; the public constructor leaves them null.
     */
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private ChallengeClaimed_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ChallengeClaimed_(Context context, Object fragment) {
        super();
        context_ = context;
        rootFragment_ = fragment;
        init_();
    }

    public static ChallengeClaimed_ getInstance_(Context context) {
        return new ChallengeClaimed_(context);
    }

    public static ChallengeClaimed_ getInstance_(Context context, Object fragment) {
        return new ChallengeClaimed_(context, fragment);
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
    public void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(ChallengePlay_ claimedChallenge) {
        super.init(claimedChallenge);
    }

    public ChallengePlay_ getClaimedChallenge() {
        return this.claimedChallenge;
    }

    public ChallengeClaimed_ setClaimedChallenge(ChallengePlay_ claimedChallenge) {
        this.claimedChallenge = claimedChallenge;
        return this;
    }

    /**
     * Example: create(play) returns a new event, not yet posted, whose getClaimedChallenge()
     * yields play.
     */
    public static ChallengeClaimed_ create(ChallengePlay_ claimedChallenge) {
        ChallengeClaimed_ event = create();
        event.setClaimedChallenge(claimedChallenge);
        return event;
    }

    public ChallengeClaimed_() {
        super();
    }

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
     * Posts a fresh event with no claimed challenge and no listeners, bypassing the subscriber
     * check in execute().
     */
    public static void post() {
        EventBus.getDefault().post(new ChallengeClaimed_());
    }

    public static ChallengeClaimed_ create() {
        return new ChallengeClaimed_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {

    }

}
