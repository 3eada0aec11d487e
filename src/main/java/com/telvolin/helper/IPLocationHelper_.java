/*
 * Builds IPLocationHelper instances bound to a Context and an optional owning fragment. Each
 * getInstance_ returns a new helper with no download state shared between them, and init_ has
 * nothing to set up.
 */
package com.telvolin.helper;

import android.content.Context;

public final  class IPLocationHelper_
    extends IPLocationHelper
{

    private Context appContext;
    private Object rootFragment;

    private IPLocationHelper_(Context context) {
        appContext = context;
        init_();
    }

    private IPLocationHelper_(Context context, Object rootFragment) {
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static IPLocationHelper_ getInstance_(Context context) {
        return new IPLocationHelper_(context);
    }

    public static IPLocationHelper_ getInstance_(Context context, Object rootFragment) {
        return new IPLocationHelper_(context, rootFragment);
    }

    /**
     * Only the stored context changes; any running download and its callback are left as they are.
     */
    public void rebind(Context context) {
        appContext = context;
        init_();
    }

    private void init_() {
    }

}
