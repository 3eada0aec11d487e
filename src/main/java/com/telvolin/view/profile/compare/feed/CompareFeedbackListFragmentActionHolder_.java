/*
 * Concrete holder created through getInstance_. It stores the given context and copies it into the
 * parent's context field before any init call, so init can check whether it is an
 * AppCompatActivity. The overrides make the package-private steps public and only delegate to the
 * parent.
 */
package com.telvolin.view.profile.compare.feed;

import android.content.Context;

public final class CompareFeedbackListFragmentActionHolder_ extends CompareFeedbackListFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private CompareFeedbackListFragmentActionHolder_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private CompareFeedbackListFragmentActionHolder_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static CompareFeedbackListFragmentActionHolder_ getInstance_(Context context) {
        return new CompareFeedbackListFragmentActionHolder_(context);
    }

    public static CompareFeedbackListFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CompareFeedbackListFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        // Only the context changes; a transaction begun by an earlier init stays tied to the old
        // activity, so call init again after rebinding.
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
