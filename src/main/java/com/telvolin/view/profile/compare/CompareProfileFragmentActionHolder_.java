/*
 * Concrete subclass created through the getInstance_ factories, which copy the given context into
 * the inherited root context field. rebind swaps that context later. The overrides make the
 * package-private lifecycle methods public and delegate each one to the superclass.
 */
package com.telvolin.view.profile.compare;

import android.content.Context;

public final class CompareProfileFragmentActionHolder_ extends CompareProfileFragmentActionHolder {
    private Context context_;
    /**
     * Stored by the two-argument factory, alongside the context.
     */
    private Object rootFragment_;

    private CompareProfileFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private CompareProfileFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CompareProfileFragmentActionHolder_ getInstance_(Context context) {
        return new CompareProfileFragmentActionHolder_(context);
    }

    public static CompareProfileFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CompareProfileFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Updates only the context field; a transaction already begun in init keeps its original
     * fragment manager.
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
    public void init(String tag) {
        super.init(tag);
    }

    @Override
    public void build(Runnable runnable) {
        super.build(runnable);
    }

    @Override
    public void execute() {
        super.execute();
    }
}
