/*
 * Creates MainNavigator objects and fills the base class's context and activity fields from the
 * Context it is given. The activity is set only when that Context is an Activity; otherwise a
 * warning is logged. rebind points an existing navigator at another Context through the same
 * init_.
 */
package com.telvolin.view.main;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Navigator bound to one Context. Every getInstance_ call builds a new object.
 */
public final class MainNavigator_
    extends MainNavigator
{

    private Context context_;
    /**
     * Saved by the two-argument factory; no code shown here reads it.
     */
    private Object rootFragment_;

    private MainNavigator_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private MainNavigator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MainNavigator_ getInstance_(Context context) {
        return new MainNavigator_(context);
    }

    public static MainNavigator_ getInstance_(Context context, Object rootFragment) {
        return new MainNavigator_(context, rootFragment);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            // For a non-Activity context the activity field is left untouched, so after rebind it
            // can still hold the previous Activity.
            activity = ((Activity) context_);
        } else {
            Log.w("MainNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName()+", the /*@RootContext*/ Activity won't be populated"));
        }
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
