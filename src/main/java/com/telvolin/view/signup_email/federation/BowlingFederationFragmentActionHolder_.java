/*
 * Concrete holder created through getInstance_, which builds a new instance on every call. Each
 * constructor copies the given context into the parent's context field through init_. Callers must
 * still call init afterwards to get a builder and a transaction. The overrides only delegate to
 * the parent, but they make the package-private parent methods public.
 */
package com.telvolin.view.signup_email.federation;

import android.content.Context;

public final class BowlingFederationFragmentActionHolder_
    extends BowlingFederationFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private BowlingFederationFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private BowlingFederationFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BowlingFederationFragmentActionHolder_ getInstance_(Context context) {
        return new BowlingFederationFragmentActionHolder_(context);
    }

    public static BowlingFederationFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new BowlingFederationFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only the context is replaced. A transaction created by an earlier init stays tied to the old
     * activity's fragment manager until init runs again.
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
