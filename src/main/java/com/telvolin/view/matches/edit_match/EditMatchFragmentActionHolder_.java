/*
 * Concrete subclass that supplies the context: each factory method builds a new instance, and
 * init_ copies the given context into the inherited context field. rebind swaps that context but
 * keeps the fragment manager and transaction from the last init until init is called again. The
 * overrides only make init, build and execute public.
 */
package com.telvolin.view.matches.edit_match;

import android.content.Context;

public final class EditMatchFragmentActionHolder_ extends EditMatchFragmentActionHolder {

    private Context context_;
    private Object  rootFragment_;

    private EditMatchFragmentActionHolder_(final Context context) {
        context_ = context;
        init_();
    }

    private EditMatchFragmentActionHolder_(final Context context, final Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static EditMatchFragmentActionHolder_ getInstance_(final Context context) {
        return new EditMatchFragmentActionHolder_(context);
    }

    public static EditMatchFragmentActionHolder_ getInstance_(final Context context, final Object rootFragment) {
        return new EditMatchFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(final Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(final String _tag) {
        super.init(_tag);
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
