/*
 * Makes the background-thread holder usable from outside its package. The factory binds a context,
 * and the public init, build and execute only call the parent's package methods. The Run stored by
 * build is handed to BackgroundExecutor by execute.
 */
package com.ixrilix.declex.actions;

import android.content.Context;

public final class BackgroundThreadActionHolder_
    extends BackgroundThreadActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private BackgroundThreadActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private BackgroundThreadActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BackgroundThreadActionHolder_ getInstance_(Context context) {
        return new BackgroundThreadActionHolder_(context);
    }

    public static BackgroundThreadActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new BackgroundThreadActionHolder_(context, rootFragment);
    }

    /**
     * Copies the held context into the parent's field; rebind runs it again.
     */
    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        super.init();
    }

    public void build(final Runnable Run) {
        super.build(Run);
    }

    public void execute() {
        super.execute();
    }

}
