/*
 * Supplies the context that the base class reads. Each getInstance_ call builds a new instance,
 * and init_ copies context_ into the inherited context field before any init runs, so a
 * transaction can be started from that activity. The overrides only make init, build and execute
 * public.
 */
package com.telvolin.view.play.main;

import android.content.Context;

public final class SelectBowlingCenterFragmentActionHolder_ extends SelectBowlingCenterFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private SelectBowlingCenterFragmentActionHolder_(Context context) {
        this.context_ = context;
        init_();
    }

    private SelectBowlingCenterFragmentActionHolder_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static SelectBowlingCenterFragmentActionHolder_ getInstance_(Context context) {
        return new SelectBowlingCenterFragmentActionHolder_(context);
    }

    public static SelectBowlingCenterFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SelectBowlingCenterFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        this.context = context_;
    }

    /**
     * This replaces the context but keeps the existing transaction, so call init again to start a
     * transaction from the new context.
     */
    public void rebind(Context context) {
        this.context_ = context;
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
    public void build(Runnable run) {
        super.build(run);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
