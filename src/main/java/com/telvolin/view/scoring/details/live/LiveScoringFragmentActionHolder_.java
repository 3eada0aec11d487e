/*
 * Subclass that keeps its own context and copies it into the inherited field before init reads it.
 * The static getInstance_ methods create instances, and rebind swaps the context later. The
 * overrides only delegate to the parent, making the package-private init, build and execute
 * public.
 */
package com.telvolin.view.scoring.details.live;

import android.content.Context;

public final class LiveScoringFragmentActionHolder_ extends LiveScoringFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private LiveScoringFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private LiveScoringFragmentActionHolder_(Context context, Object rootFragment) {
        this.rootFragment_ = rootFragment;
        context_ = context;
        init_();
    }

    public static LiveScoringFragmentActionHolder_ getInstance_(Context context) {
        return new LiveScoringFragmentActionHolder_(context);
    }

    public static LiveScoringFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new LiveScoringFragmentActionHolder_(context, rootFragment);
    }

    /**
     * Must run before init, since init checks the inherited context to open the transaction.
     */
    private void init_() {
        context = context_;
    }

    /**
     * Only the context changes; a transaction opened by an earlier init is kept until init runs
     * again.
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
    public void build(final Runnable runnable) {
        super.build(runnable);
    }

    @Override
    public void execute() {
        super.execute();
    }
}
