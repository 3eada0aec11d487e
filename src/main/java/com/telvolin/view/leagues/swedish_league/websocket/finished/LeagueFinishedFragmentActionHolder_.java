/*
 * Wires a context into the action holder. Each factory calls a private constructor, which stores
 * the context and an optional root fragment. init_ then copies the context into the inherited
 * field that init checks. The overrides only delegate, making the package-private init, build and
 * execute callable as public.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

import android.content.Context;

public final class LeagueFinishedFragmentActionHolder_
    extends LeagueFinishedFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private LeagueFinishedFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private LeagueFinishedFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LeagueFinishedFragmentActionHolder_ getInstance_(Context context) {
        return new LeagueFinishedFragmentActionHolder_(context);
    }

    public static LeagueFinishedFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new LeagueFinishedFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Changes only the context. A transaction already begun stays tied to the old manager until
     * init runs again.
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
    public void init(final String tag) {
        super.init(tag);
    }

    @Override
    public void build(final Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
