/*
 * Holder subclass that copies its context into the parent's context field on construction and
 * again on rebind. Each getInstance_ call returns a new instance. The init, build and execute
 * overrides only make the parent methods public and call them unchanged.
 */
package com.telvolin.view.feed.list;

import android.content.Context;

public final class FeedbackListFragmentActionHolder_ extends FeedbackListFragmentActionHolder {

    private Context context_;

    private Object rootFragment_;

    private FeedbackListFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private FeedbackListFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FeedbackListFragmentActionHolder_ getInstance_(Context context) {
        return new FeedbackListFragmentActionHolder_(context);
    }

    public static FeedbackListFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new FeedbackListFragmentActionHolder_(context, rootFragment);
    }

    /**
     * Must run before init, because init checks this context to decide whether a transaction can
     * be started.
     */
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
