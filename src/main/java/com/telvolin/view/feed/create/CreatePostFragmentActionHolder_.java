/*
 * Holder handed out through getInstance_, which stores the given context and copies it into the
 * inherited context field that init reads. rebind swaps that context the same way. The transaction
 * and builder already created are kept, so init has to run again to target the new activity.
 */
package com.telvolin.view.feed.create;

import android.content.Context;

public final class CreatePostFragmentActionHolder_
 extends CreatePostFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private CreatePostFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CreatePostFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CreatePostFragmentActionHolder_ getInstance_(Context context) {
        return new CreatePostFragmentActionHolder_(context);
    }

    public static CreatePostFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CreatePostFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * These overrides only widen init, build and execute to public and delegate to the parent
     * unchanged.
     */
    @Override
    public void init(final String tag) {
        super.init(tag);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final Runnable action) {
        super.build(action);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
