/*
 * A concrete holder made through static factories. It copies its own context into the inherited
 * context field so that init can reach the fragment manager, and it makes init, build and execute
 * public.
 */
package com.telvolin.view.main.player_info;

import android.content.Context;

public final class TellAboutYouFragmentActionHolder_ extends TellAboutYouFragmentActionHolder {
    private Context context_;
    private Object rootFragment_;

    private TellAboutYouFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private TellAboutYouFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TellAboutYouFragmentActionHolder_ getInstance_(Context context) {
        return new TellAboutYouFragmentActionHolder_(context);
    }

    public static TellAboutYouFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new TellAboutYouFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only swaps the context. init must be called afterwards for the new context's fragment
     * manager and transaction to be used.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        init(null);
    }

    public void init(final String tag) {
        super.init(tag);
    }

    public void build(final Runnable startedListener) {
        super.build(startedListener);
    }

    public void execute() {
        super.execute();
    }
}
