/*
 * Concrete helper made by getInstance_, with each call creating a new instance. init_ copies the
 * given context into the inherited context field, which init checks for an activity. The overrides
 * only widen init, build and execute to public.
 */
package com.telvolin.view.matches.details.leaderboard.center;

import android.content.Context;

public final class CenterLeaderboardDetailsFragmentActionHolder_
        extends CenterLeaderboardDetailsFragmentActionHolder
{


    private Context context_;
    private Object rootFragment_;

    private CenterLeaderboardDetailsFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CenterLeaderboardDetailsFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CenterLeaderboardDetailsFragmentActionHolder_ getInstance_(Context context) {
        return new CenterLeaderboardDetailsFragmentActionHolder_(context);
    }

    public static CenterLeaderboardDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CenterLeaderboardDetailsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Changing the context does not touch a transaction already begun; init must run again to get
     * one from the new activity.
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
    public void build(Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
