/*
 * Extends the toast action holder with static factories that bind an Android Context, and forwards
 * init, build and execute unchanged to the parent. Text comes either as a string or as an int
 * resource id, and build takes a callback for when the toast is shown. rebind replaces the Context
 * on an existing instance.
 */
package com.ixrilix.declex.actions;

import android.content.Context;

public final class ToastActionHolder_
    extends ToastActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private ToastActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ToastActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ToastActionHolder_ getInstance_(Context context) {
        return new ToastActionHolder_(context);
    }

    public static ToastActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ToastActionHolder_(context, rootFragment);
    }

    /**
     * Keeps the parent's inherited context field in step with context_.
     */
    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init(final String text) {
        super.init(text);
    }

    public void init(final int res) {
        super.init(res);
    }

    public void build(final Runnable Shown) {
        super.build(Shown);
    }

    public void execute() {
        super.execute();
    }

}
