/*
 * Supplies the root context to the holder: each constructor stores the given context, and init_
 * copies it into the inherited context field that init checks for an activity. The overrides make
 * init, build and execute public by delegating to the base class.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import android.content.Context;

public final class AllLeaderboardDetailsFragmentActionHolder_ extends AllLeaderboardDetailsFragmentActionHolder {
    private Context appContext;
    private Object rootFragment;

    private AllLeaderboardDetailsFragmentActionHolder_(Context context) {
        appContext = context;
        init_();
    }

    private AllLeaderboardDetailsFragmentActionHolder_(Context context, Object rootFragment) {
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static AllLeaderboardDetailsFragmentActionHolder_ getInstance_(Context context) {
        return new AllLeaderboardDetailsFragmentActionHolder_(context);
    }

    public static AllLeaderboardDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new AllLeaderboardDetailsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = appContext;
    }

    /**
     * Only the context changes; a transaction from an earlier init stays with the previous
     * activity until init runs again.
     */
    public void rebind(Context context) {
        appContext = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(String tag) {
        super.init(tag);
    }

    @Override
    public void build(Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
