/*
 * Gives HiFiversListFragmentActionHolder factory methods and makes its package-private steps
 * public. Each getInstance_ call returns a new holder whose inherited context is set from the
 * argument before anything else. init depends on that context to find the activity's fragment
 * manager.
 */
package com.telvolin.view.feed.hi_fivers;

import android.content.Context;

public final class HiFiversListFragmentActionHolder_
    extends HiFiversListFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private HiFiversListFragmentActionHolder_(Context context) {
        this.context_ = context;
        init_();
    }

    private HiFiversListFragmentActionHolder_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder_ getInstance_(Context context) {
        return new com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder_(context);
    }

    public static com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        this.context = context_;
    }

    /**
     * Binds this instance to a new context.
     * 
     * @param context The new context
     */
    public void rebind(Context context) {
        // Changing the context after init does not reopen the transaction. init has to run again
        // to use the new activity's fragment manager.
        this.context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(final String tag) {
        super.init(tag);
    }

    @Override
    public void build(final Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
