/*
 * Final holder created through getInstance_, which copies the context into the inherited field
 * through init_ so the superclass init can find the fragment manager. Each override forwards
 * unchanged to the superclass and mainly widens package-private lifecycle methods to public.
 * rebind swaps the context, but a transaction begun earlier stays tied to the old activity until
 * init runs again.
 */
package com.telvolin.view.activate_account;

import android.content.Context;

public final class ActivateAccountFragmentActionHolder_ extends ActivateAccountFragmentActionHolder {

    private Context context_;

    private Object rootFragment_;

    private ActivateAccountFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        // Must run before init(), which reads the inherited context to decide whether a
        // transaction can be made.
        init_();
    }

    private ActivateAccountFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ActivateAccountFragmentActionHolder_ getInstance_(Context context) {
        return new ActivateAccountFragmentActionHolder_(context);
    }

    public static ActivateAccountFragmentActionHolder_ getInstance_(Context context,
            Object rootFragment) {
        return new ActivateAccountFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        this.context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(final java.lang.String tag) {
        super.init(tag);
    }

    @Override
    public void build(final java.lang.Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
