/*
 * Adds context holders, static factories and bind entry points to the row view model. Each factory
 * calls a private constructor, which stores the context and, optionally, a root fragment, then
 * runs init_. The public no-argument constructor leaves every field at its default.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

import android.content.Context;

public final class LeagueDetailsItemViewModel_
    extends LeagueDetailsItemViewModel
{

    private Context context_;
    /**
     * Identity hash of the context last passed to bindTo. It is zero until the first bind.
     */
    private int alreadyBound_;
    private Object rootFragment_;
    private Object rootView_;

    private LeagueDetailsItemViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private LeagueDetailsItemViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public LeagueDetailsItemViewModel_() {
    }

    public static LeagueDetailsItemViewModel_ getInstance_(Context context) {
        return new LeagueDetailsItemViewModel_(context);
    }

    public static LeagueDetailsItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LeagueDetailsItemViewModel_(context, rootFragment);
    }

    private void init_() {
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Contexts are compared by System.identityHashCode. A second call with the same context object
     * returns at once, without touching context_ or rootView_.
     */
    public void bindTo(Context context, Object rootView) {
        if (alreadyBound_ == System.identityHashCode(context)) {
            return ;
        } else {
            alreadyBound_ = System.identityHashCode(context);
        }
        context_ = context;
        rootView_ = rootView;
        init_();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

}
