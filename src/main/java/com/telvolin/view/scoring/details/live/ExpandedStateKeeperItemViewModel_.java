/*
 * Subclass built only through the getInstance_ factories, which store the Context and an optional
 * root fragment. Its init_ is empty, so construction and rebind only record the context and inject
 * nothing.
 */
package com.telvolin.view.scoring.details.live;

import android.content.Context;

public final class ExpandedStateKeeperItemViewModel_ extends ExpandedStateKeeperItemViewModel {

    private Context context_;
    private Object rootFragment_;
    public static ExpandedStateKeeperItemViewModel_ getInstance_(Context context) {
        return new ExpandedStateKeeperItemViewModel_(context);
    }

    public static ExpandedStateKeeperItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ExpandedStateKeeperItemViewModel_(context, rootFragment);
    }

    private ExpandedStateKeeperItemViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private ExpandedStateKeeperItemViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Replaces the stored context. Because init_ does nothing here, no other field changes.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {

    }
}
