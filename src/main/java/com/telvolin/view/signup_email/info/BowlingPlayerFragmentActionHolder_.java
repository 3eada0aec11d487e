/*
 * Creates action holders through getInstance_, which stores the context and copies it into the
 * base class's context field before anything else runs, so a later init can reach the activity's
 * fragment manager. It makes init, build and execute public. rebind only swaps the context; init
 * must be called again to get a new manager and transaction.
 */
package com.telvolin.view.signup_email.info;

import android.content.Context;

public final class BowlingPlayerFragmentActionHolder_ extends BowlingPlayerFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private BowlingPlayerFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private BowlingPlayerFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BowlingPlayerFragmentActionHolder_ getInstance_(Context context) {
        return new BowlingPlayerFragmentActionHolder_(context);
    }

    public static BowlingPlayerFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new BowlingPlayerFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        super.init();
    }

    public void init(final String tag) {
        super.init(tag);
    }

    public void build(final Runnable Started) {
        super.build(Started);
    }

    public void execute() {
        super.execute();
    }

}
