/*
 * Extends the UI-thread action holder with static factories that bind an Android Context, and
 * forwards init, build and execute to the parent. The parent's execute takes the main looper from
 * this Context whenever a Runnable was built, so getInstance_ or rebind must supply one before
 * execute.
 */
package com.ixrilix.declex.actions;

import android.content.Context;

public final class UIThreadActionHolder_
    extends UIThreadActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private UIThreadActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UIThreadActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UIThreadActionHolder_ getInstance_(Context context) {
        return new UIThreadActionHolder_(context);
    }

    public static UIThreadActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new UIThreadActionHolder_(context, rootFragment);
    }

    /**
     * Copies context_ into the parent's context field, which execute reads.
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
