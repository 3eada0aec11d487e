/*
 * Instantiable form of the action holder. Each factory call creates a fresh instance and stores
 * the given context. init_ copies that context into the inherited context field before any other
 * method runs. rebind swaps the context later. The overrides make init, build and execute public,
 * so callers outside the package can run them in that order.
 */
package com.telvolin.view.matches.details.locked;

import android.content.Context;

public final class MatchLockedDetailsFragmentActionHolder_
    extends MatchLockedDetailsFragmentActionHolder
{
    private Context context_;
    private Object rootFragment_;

    private MatchLockedDetailsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private MatchLockedDetailsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchLockedDetailsFragmentActionHolder_ getInstance_(Context context) {
        return new MatchLockedDetailsFragmentActionHolder_(context);
    }

    public static MatchLockedDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new MatchLockedDetailsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * A new context does not affect a transaction already begun; init must run again to begin one
     * on the new activity.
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
