/*
 * Concrete fragment action holder made through getInstance_, with each call returning a new
 * instance. Its init_ copies the stored context into the parent's context field, which init then
 * uses to choose the fragment manager. The public overrides delegate unchanged to the parent.
 */
package com.telvolin.view.profile.setup;

import android.content.Context;

public final class SetupProfileFragmentActionHolder_ extends SetupProfileFragmentActionHolder {
    private Context context_;
    private Object rootFragment_;

    private SetupProfileFragmentActionHolder_(Context context) { context_ = context; init_(); }

    private SetupProfileFragmentActionHolder_(Context context, Object rootFragment) { context_ = context; rootFragment_ = rootFragment; init_(); }

    public static SetupProfileFragmentActionHolder_ getInstance_(Context context) { return new SetupProfileFragmentActionHolder_(context); }

    public static SetupProfileFragmentActionHolder_ getInstance_(Context context, Object rootFragment) { return new SetupProfileFragmentActionHolder_(context, rootFragment); }

    /**
     * Runs inside each constructor and in rebind, so the parent sees the context before init is
     * called.
     */
    private void init_() { context = context_; }

    /**
     * A rebind after init does not replace the transaction already opened; only the next init uses
     * the new context.
     */
    public void rebind(Context context) { context_ = context; init_(); }

    public void init() {
        super.init();
    }

    public void init(final String fragmentTag) {
        super.init(fragmentTag);
    }

    public void build(final Runnable Started) {
        super.build(Started);
    }

    public void execute() {
        super.execute();
    }
}
