/*
 * Wraps the action holder with an Android Context: both getInstance_ factories build a fresh
 * instance, and construction or rebind copies the given Context into the inherited context field
 * through init_. The init, build and execute overrides pass straight to the superclass, so
 * behaviour comes from there once a context is set.
 */
package com.telvolin.view.profile.compare.statistics;

import android.content.Context;

public final class CompareUserStatisticsFragmentActionHolder_ extends CompareUserStatisticsFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private CompareUserStatisticsFragmentActionHolder_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private CompareUserStatisticsFragmentActionHolder_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static CompareUserStatisticsFragmentActionHolder_ getInstance_(Context context_) {
        return new CompareUserStatisticsFragmentActionHolder_(context_);
    }

    public static CompareUserStatisticsFragmentActionHolder_ getInstance_(Context context_, Object rootFragment_) {
        return new CompareUserStatisticsFragmentActionHolder_(context_, rootFragment_);
    }

    /**
     * Copies the private context_ into the superclass field, which is why both constructors and
     * rebind end by calling it.
     */
    private void init_() {
        context = context_;
    }

    /**
     * Replaces only the context; rootFragment_ keeps whatever the two-argument factory stored.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public void init(String previousUserToCompareName)
    {
        super.init(previousUserToCompareName);
    }

    @Override
    public void build(java.lang.Runnable postProcess)
    {
        super.build(postProcess);
    }

    @Override
    public void execute()
    {
        super.execute();
    }

}
