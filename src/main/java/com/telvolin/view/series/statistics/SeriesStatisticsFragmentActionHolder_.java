/*
 * Supplies the root context to the action holder. Each constructor stores the context and calls
 * init_, which copies it into the RootContext field, so init() can decide whether to open a
 * transaction. The overrides make init, build and execute public.
 */
package com.telvolin.view.series.statistics;

import android.content.Context;

public final class SeriesStatisticsFragmentActionHolder_
    extends SeriesStatisticsFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private SeriesStatisticsFragmentActionHolder_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    private SeriesStatisticsFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static SeriesStatisticsFragmentActionHolder_ getInstance_(Context context) {
        return new SeriesStatisticsFragmentActionHolder_(context);
    }

    public static SeriesStatisticsFragmentActionHolder_ getInstance_(Context context, Object rootFragment2) {
        return new SeriesStatisticsFragmentActionHolder_(context, rootFragment2);
    }

    /**
     * rebind changes only the context. A transaction already opened from the old context stays
     * until init runs again.
     */
    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(String tagName) {
        super.init(tagName);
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
