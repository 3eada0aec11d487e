/*
 * Gives the holder its context at construction and makes init, build and execute public. Each
 * getInstance_ call returns a new holder whose context field is set before any init call.
 */
package com.telvolin.view.login.password.sent;

import android.content.Context;

public final class SentEmailToRecoverPasswordFragmentActionHolder_
        extends SentEmailToRecoverPasswordFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private SentEmailToRecoverPasswordFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private SentEmailToRecoverPasswordFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SentEmailToRecoverPasswordFragmentActionHolder_ getInstance_(Context context) {
        return new SentEmailToRecoverPasswordFragmentActionHolder_(context);
    }

    public static SentEmailToRecoverPasswordFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SentEmailToRecoverPasswordFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only replaces context. The builder and transaction from an earlier init stay until init is
     * called again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * These overrides widen access to public and keep the parent behavior unchanged.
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
