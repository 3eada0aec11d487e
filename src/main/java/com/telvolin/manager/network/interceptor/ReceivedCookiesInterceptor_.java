/*
 * Creates ReceivedCookiesInterceptor instances tied to an Android Context and fills their
 * inherited prefs field with an ApiPrefs_ built from that context.
 */
package com.telvolin.manager.network.interceptor;

import android.content.Context;

import com.telvolin.manager.network.ApiPrefs_;

public final class ReceivedCookiesInterceptor_
    extends ReceivedCookiesInterceptor
{

    private Context context_;
    private Object rootFragment_;

    private ReceivedCookiesInterceptor_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ReceivedCookiesInterceptor_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new interceptor; no instance is shared between calls.
     */
    public static ReceivedCookiesInterceptor_ getInstance_(Context context) {
        return new ReceivedCookiesInterceptor_(context);
    }

    public static ReceivedCookiesInterceptor_ getInstance_(Context context, Object rootFragment) {
        return new ReceivedCookiesInterceptor_(context, rootFragment);
    }

    /**
     * Must run after context_ is set, because ApiPrefs_ is built from it.
     */
    private void init_() {
        prefs = new ApiPrefs_(context_);
    }

    /**
     * Swapping the context rebuilds prefs, so the preferences follow the newest context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
