/*
 * Concrete subclass made by the getInstance_ factories. Each constructor stores the context and
 * copies it into the inherited root-context field through init_, so the parent's init can check it
 * for an activity. The overrides only make init, build and execute public and delegate unchanged.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.content.Context;

public final class MatchLeaderboardDetailsFragmentActionHolder_ extends MatchLeaderboardDetailsFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private MatchLeaderboardDetailsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private MatchLeaderboardDetailsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchLeaderboardDetailsFragmentActionHolder_ getInstance_(Context context) {
        return new MatchLeaderboardDetailsFragmentActionHolder_(context);
    }

    public static MatchLeaderboardDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment)
    {
        return new MatchLeaderboardDetailsFragmentActionHolder_(context, rootFragment);
    }

    /**
     * Must run before init, which reads the inherited context field.
     */
    private void init_() {
        context = context_;
    }

    /**
     * Only swaps the context; a transaction already begun in init still belongs to the old
     * activity.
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
    public void init(String tag) {
        super.init(tag);
    }

    @Override
    public void build(Runnable $Started) {
        super.build($Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
