/*
 * Concrete action holder created through getInstance_. Each constructor stores the context and
 * copies it into the inherited context field, which init reads to find the fragment manager. The
 * overrides only make the package-private steps public.
 */
package com.telvolin.view.signup_email.welcome;

import android.content.Context;

public final class WelcomeFragmentActionHolder_ extends WelcomeFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private WelcomeFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private WelcomeFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static WelcomeFragmentActionHolder_ getInstance_(Context context) {
        return new WelcomeFragmentActionHolder_(context);
    }

    public static WelcomeFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new WelcomeFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        this.context = context_;
    }

    /**
     * Only the context is replaced. A transaction created by an earlier init is kept until init is
     * called again.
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
