/*
 * Supplies the context that the parent holder reads in init: every getInstance_ call returns a new
 * holder with the given context set, and rebind swaps it later. The overrides only delegate to the
 * parent, making its package-private steps public.
 */
package com.telvolin.view.scoring.main;

import android.content.Context;

public final class ListCenterFragmentActionHolder_
    extends ListCenterFragmentActionHolder
{

    private Context appContext_;
    private Object rootFragment_;

    private ListCenterFragmentActionHolder_(Context context) {
        super();
        appContext_ = context;
        init_();
    }

    private ListCenterFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        appContext_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ListCenterFragmentActionHolder_ getInstance_(Context context) {
        return new ListCenterFragmentActionHolder_(context);
    }

    public static ListCenterFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ListCenterFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = appContext_;
    }

    /**
     * Takes effect only for a later init, because the fragment manager and transaction are
     * obtained there from the context.
     */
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
