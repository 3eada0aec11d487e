/*
 * Concrete, final holder created through getInstance_, which returns a new instance on every call.
 * Each constructor stores the context and copies it into the inherited context field before any
 * init call, and rebind swaps that context later. The overrides of init, build and execute only
 * make the package-level methods public by delegating to the parent.
 */
package com.telvolin.view.feed.details;

import android.content.Context;

public final class FeedDetailsFragmentActionHolder_ extends FeedDetailsFragmentActionHolder {

    private Object rootFragment_;

    private Context context_;

    private FeedDetailsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private FeedDetailsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FeedDetailsFragmentActionHolder_ getInstance_(Context context) {
        return new FeedDetailsFragmentActionHolder_(context);
    }

    public static FeedDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new FeedDetailsFragmentActionHolder_(context, rootFragment);
    }

    /**
     * init reads this inherited field to decide whether a transaction can be started.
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
    public void build(Runnable started) {
        super.build(started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
