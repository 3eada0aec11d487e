/*
 * Subclass that keeps its own copy of the context and writes it into the inherited context field
 * when constructed and on rebind. Each getInstance_ call creates a new instance, optionally also
 * storing a root fragment object. The init, build and execute overrides only delegate to the
 * parent and make these methods public.
 */
package com.telvolin.view.playing.challenge.standings;

import android.content.Context;

public final class ChallengesStandingsFragmentActionHolder_
    extends ChallengesStandingsFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private ChallengesStandingsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private ChallengesStandingsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ChallengesStandingsFragmentActionHolder_ getInstance_(Context context) {
        return new ChallengesStandingsFragmentActionHolder_(context);
    }

    public static ChallengesStandingsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ChallengesStandingsFragmentActionHolder_(context, rootFragment);
    }

    /**
     * init in the parent reads the inherited context to begin the transaction, so this copy has to
     * happen before init.
     */
    private void init_() {
        this.context = context_;
    }

    /**
     * Swaps the context used by later calls; a transaction already begun by an earlier init stays
     * tied to the previous activity.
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
    public void init(String fragmentTag) {
        super.init(fragmentTag);
    }

    @Override
    public void build(Runnable r) {
        super.build(r);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
