/*
 * Concrete action holder returned by getInstance_. It stores the given context in the inherited
 * context field so that init can reach the fragment manager. The overrides make init, build and
 * execute public without changing what they do. rebind replaces the context but does not rerun
 * init, so an existing builder and transaction are kept.
 */
package com.telvolin.view.login.password;

import android.content.Context;

public final class ForgotPasswordFragmentActionHolder_
    extends ForgotPasswordFragmentActionHolder
{

    private Object rootFragment_;
    private Context appContext_;

    private ForgotPasswordFragmentActionHolder_(Context context_) {
        super();
        appContext_ = context_;
        init_();
    }

    /**
     * The root fragment is stored but not used by any code shown here.
     */
    private ForgotPasswordFragmentActionHolder_(Context context_, Object rootFragment) {
        super();
        appContext_ = context_;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ForgotPasswordFragmentActionHolder_ getInstance_(Context context) {
        return new ForgotPasswordFragmentActionHolder_(context);
    }

    public static ForgotPasswordFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ForgotPasswordFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = appContext_;
    }

    public void rebind(Context context) {
        appContext_ = context;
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
    public void build(final Runnable started) {
        super.build(started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
