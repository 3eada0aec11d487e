/*
 * Creates holders through static getInstance_ factories, which keep the context and, when one is
 * given, a fragment. init_ copies the kept context into the inherited context field. The overrides
 * only delegate to the parent, making the package-private init, build and execute public.
 */
package com.telvolin.view.scoring.details.matches;

import android.content.Context;

public final class BowlingCenterMatchesFragmentActionHolder_ extends BowlingCenterMatchesFragmentActionHolder {

    private Context creationContext;
    private Object rootFragment;

    private BowlingCenterMatchesFragmentActionHolder_(Context context) {
        this.creationContext = context;
        init_();
    }

    private BowlingCenterMatchesFragmentActionHolder_(Context context, Object fragment) {
        this.creationContext = context;
        rootFragment = fragment;
        init_();
    }

    public static BowlingCenterMatchesFragmentActionHolder_ getInstance_(Context context) {
        return new BowlingCenterMatchesFragmentActionHolder_(context);
    }

    public static BowlingCenterMatchesFragmentActionHolder_ getInstance_(Context context, Object fragment) {
        return new BowlingCenterMatchesFragmentActionHolder_(context, fragment);
    }

    private void init_() {
        context = creationContext;
    }

    /**
     * Only the context is swapped; a transaction and fragment manager from an earlier init still
     * belong to the previous context until init runs again.
     */
    public void rebind(Context context) {
        this.creationContext = context;
        init_();
    }

    /**
     * Delegates unchanged; the override exists so callers outside the package can start setup.
     */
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
