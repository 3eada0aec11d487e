/*
 * Binds a BaseNavigator to one Context. Each constructor stores the Context and calls init_, which
 * copies it into context and, only when it is an Activity, into activity. rebind repeats that on
 * the same object for a new Context.
 */
package com.telvolin.view.main.base;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Navigator bound to one Context. Every getInstance_ call builds a new object.
 */
public final class BaseNavigator_
    extends BaseNavigator
{

    private Context context_;
    private Object rootFragment_;

    private BaseNavigator_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private BaseNavigator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BaseNavigator_ getInstance_(Context context) {
        return new BaseNavigator_(context);
    }

    public static BaseNavigator_ getInstance_(Context context, Object rootFragment) {
        return new BaseNavigator_(context, rootFragment);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            // Cleared rather than kept, so after a rebind to a non-Activity the old activity is no
            // longer used.
            activity = null;
            Log.w("BaseNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName()+", the /*@RootContext*/ Activity won't be populated"));
        }
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
