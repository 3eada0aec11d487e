/*
 * Supplies the context to ResetPasswordFragmentActionHolder and makes its init, build and execute
 * callable from outside the package through public overrides that only delegate. Each getInstance_
 * returns a new holder whose context is set during construction.
 */
package com.telvolin.view.login.password;

import android.content.Context;

@SuppressWarnings("unchecked")
public final class ResetPasswordFragmentActionHolder_
    extends ResetPasswordFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private ResetPasswordFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ResetPasswordFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ResetPasswordFragmentActionHolder_ getInstance_(Context context) {
        return new ResetPasswordFragmentActionHolder_(context);
    }

    public static ResetPasswordFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ResetPasswordFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        this.context = context_;
    }

    public void rebind(Context context) {
        // Only the context field changes; the transaction and fragment manager made by an earlier
        // init stay until init is called again.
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
