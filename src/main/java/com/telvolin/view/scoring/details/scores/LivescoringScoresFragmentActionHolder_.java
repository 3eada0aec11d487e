/*
 * Supplies the root Context to the action holder. Each constructor stores the given context and
 * copies it into the inherited context field. rebind repeats that copy for a new context.
 * Instances come only from the static getInstance_ methods, since both constructors are private.
 * The init, build and execute overrides only delegate, and they make those methods public.
 */
package com.telvolin.view.scoring.details.scores;

import android.content.Context;

public final class LivescoringScoresFragmentActionHolder_
    extends LivescoringScoresFragmentActionHolder
{

    private Context appContext;
    private Object rootFragment;

    private LivescoringScoresFragmentActionHolder_(Context context) {
        super();
        appContext = context;
        initialize();
    }

    private LivescoringScoresFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        appContext = context;
        this.rootFragment = rootFragment;
        initialize();
    }

    public static LivescoringScoresFragmentActionHolder_ getInstance_(Context context) {
        return new LivescoringScoresFragmentActionHolder_(context);
    }

    public static LivescoringScoresFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new LivescoringScoresFragmentActionHolder_(context, rootFragment);
    }

    private void initialize() {
        // Sets the inherited context that init later tests for AppCompatActivity.
        context = appContext;
    }

    public void rebind(Context context) {
        appContext = context;
        initialize();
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
    public void build(Runnable runnable) {
        super.build(runnable);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
