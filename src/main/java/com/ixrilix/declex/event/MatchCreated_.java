/*
 * The concrete match-created event posted on the default EventBus, carrying a Match_. getInstance_
 * binds a Context and an optional root fragment, while create and the public constructor leave
 * them null. The listeners are stored on the instance itself, so the subscriber that receives the
 * posted object can read them through the getters. create(Match_) and setMatch attach the match.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.matches.Match_;

import org.greenrobot.eventbus.EventBus;

public final class MatchCreated_ extends MatchCreated {
    private android.content.Context context_;
    private Object rootFragment_;

    private MatchCreated_(Context context) {
        context_ = context;
        init_();
    }

    private MatchCreated_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchCreated_ getInstance_(android.content.Context context) {
        return new MatchCreated_(context);
    }

    public static MatchCreated_ getInstance_(android.content.Context context, Object rootFragment) {
        return new MatchCreated_(context, rootFragment);
    }

    /**
     * Changes only context_, since init_ is empty.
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
    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    /**
     * Forwards to the superclass. That creates a new inner MatchCreated_ holding the match, so
     * this instance's match is unchanged.
     */
    @Override
    public void init(final Match_ match) {
        super.init(match);
    }

    private void init_() {
    }

    private void ensureImports() {
    }

    public MatchCreated_() {
    }

    private Runnable nextListener;

    public Runnable getNextListener() {
        return this.nextListener;
    }

    public void setNextListener(Runnable runnable) {
        this.nextListener = runnable;
    }

    private OnFailedRunnable failedListener;

    public OnFailedRunnable getFailedListener() {
        return this.failedListener;
    }

    public void setFailedListener(OnFailedRunnable onFailedRunnable) {
        this.failedListener = onFailedRunnable;
    }

    /**
     * Posts a new instance with a null match and no listeners.
     */
    public static void post() {
        EventBus.getDefault().post(new MatchCreated_());
    }

    public static MatchCreated_ create() {
        return new MatchCreated_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    public Match_ getMatch() {
        return match;
    }

    /**
     * Returns this so it can be chained after create.
     */
    public MatchCreated_ setMatch(Match_ match) {
        this.match = match;
        return this;
    }

    /**
     * Equivalent to create().setMatch(match). The result has no context and no listeners.
     */
    public static MatchCreated_ create(Match_ match) {
        MatchCreated_ event = create();
        event.setMatch(match);
        return event;
    }
}
