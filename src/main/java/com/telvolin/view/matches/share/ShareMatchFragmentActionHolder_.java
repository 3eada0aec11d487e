/*
 * Final holder created through getInstance_, which copies the given context into the parent's
 * context field before any init call. Its overrides pass straight to the parent and make init,
 * build and execute public.
 */
package com.telvolin.view.matches.share;

import android.content.Context;

public final class ShareMatchFragmentActionHolder_
    extends ShareMatchFragmentActionHolder
{

    /**
     * init_ copies it into the parent's context field.
     */
    private Context context_;
    private Object rootFragment_;

    private ShareMatchFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private ShareMatchFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ShareMatchFragmentActionHolder_ getInstance_(Context context) {
        return new ShareMatchFragmentActionHolder_(context);
    }

    public static ShareMatchFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ShareMatchFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        this.context = context_;
    }

    /**
     * Replaces the context only; init must run again to obtain a transaction from the new
     * activity.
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
