/*
 * Creates the action holder from a context and copies that context into the inherited field, which
 * init reads to find the fragment manager. The overrides make init, build and execute public
 * without changing what they do.
 */
package com.telvolin.view.scoring.details;

import android.content.Context;

public final class LiveBowlingCenterFragmentActionHolder_ extends LiveBowlingCenterFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private LiveBowlingCenterFragmentActionHolder_(Context context) {
        this.context_ = context;
        init_();
    }

    private LiveBowlingCenterFragmentActionHolder_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static LiveBowlingCenterFragmentActionHolder_ getInstance_(Context context) {
        return new LiveBowlingCenterFragmentActionHolder_(context);
    }

    public static LiveBowlingCenterFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new LiveBowlingCenterFragmentActionHolder_(context, rootFragment);
    }

    /**
     * Must run before init, because init checks context to begin the transaction.
     */
    private void init_() {
        this.context = context_;
    }

    /**
     * Changing the context does not restart a transaction already begun; init must be called again
     * to use the new context.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    public void init() {
        super.init();
    }

    public void init(final String tag) {
        super.init(tag);
    }

    public void build(final Runnable Started) {
        super.build(Started);
    }

    public void execute() {
        super.execute();
    }

}
