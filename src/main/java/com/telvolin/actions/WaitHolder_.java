/*
 * Makes the wait holder usable from outside its package. A factory stores the context in the
 * parent's field, and init, build and execute are public overrides that only call super. The
 * delay, the Done callback and the posting to the main looper all come from WaitHolder.
 */
package com.telvolin.actions;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public final class WaitHolder_
    extends WaitHolder
{

    private Context context_;
    private Object rootFragment_;

    private WaitHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private WaitHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static WaitHolder_ getInstance_(Context context) {
        return new WaitHolder_(context);
    }

    public static WaitHolder_ getInstance_(Context context, Object rootFragment) {
        return new WaitHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only the context changes; the stored delay and Done stay as they were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init(final long milliseconds) {
        super.init(milliseconds);
    }

    @Override
    public void build(final Runnable Done, final OnFailedRunnable Failed) {
        super.build(Done, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
