/*
 * Builds the action holder for a given context, and optionally a root fragment, and copies the
 * context into the inherited context field. It also makes init, build and execute public. Each
 * getInstance_ call returns a new instance. rebind swaps only the context, so a transaction that
 * is already open stays bound to the old activity until init runs again.
 */
package com.telvolin.view.play.options;

import android.content.Context;

public final class SelectOptionsFragmentActionHolder_ extends SelectOptionsFragmentActionHolder {

    private Context context_;

    private Object rootFragment_;

    private SelectOptionsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private SelectOptionsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SelectOptionsFragmentActionHolder_ getInstance_(Context context) {
        return new SelectOptionsFragmentActionHolder_(context);
    }

    public static SelectOptionsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SelectOptionsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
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
    public void init(String tag) {
        super.init(tag);
    }

    @Override
    public void build(Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
