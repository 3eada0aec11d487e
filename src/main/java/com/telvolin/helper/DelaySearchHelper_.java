/*
 * Builds DelaySearchHelper instances bound to a Context and an optional owning fragment. Each
 * getInstance_ call creates a new object, and rebind swaps the stored context; init_ has no
 * dependencies to set here.
 */
package com.telvolin.helper;

import android.content.Context;

public final  class DelaySearchHelper_
    extends DelaySearchHelper
{

    private Context appContext;
    private Object rootFragment;

    private DelaySearchHelper_(Context context) {
        appContext = context;
        init_();
    }

    private DelaySearchHelper_(Context context, Object rootFragment) {
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static DelaySearchHelper_ getInstance_(Context context) {
        return new DelaySearchHelper_(context);
    }

    public static DelaySearchHelper_ getInstance_(Context context, Object rootFragment) {
        return new DelaySearchHelper_(context, rootFragment);
    }

    /**
     * Replaces only the stored context and reruns init_, which does nothing for this helper.
     */
    public void rebind(Context context) {
        appContext = context;
        init_();
    }

    private void init_() {
    }

}
