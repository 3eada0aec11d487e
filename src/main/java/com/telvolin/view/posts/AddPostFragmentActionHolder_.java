/*
 * Subclass that supplies the Context its parent needs and exposes init, build and execute as
 * public. Each constructor and rebind run init_, and getInstance_ creates instances through the
 * private constructors.
 */
package com.telvolin.view.posts;

import android.content.Context;

public final class AddPostFragmentActionHolder_
        extends AddPostFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private AddPostFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private AddPostFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
        // The parent's init reads this field to get the support FragmentManager. Without it,
        // transaction stays null and execute does nothing.
        context = context_;
    }

    public void rebind(Context context) {
        // Only the context changes here, so a transaction begun earlier keeps its old manager
        // until init runs again.
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(final java.lang.String tag) {
        super.init(tag);
    }

    @Override
    public void build(final java.lang.Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

    public static AddPostFragmentActionHolder_ getInstance_(Context context) {
        return new AddPostFragmentActionHolder_(context);
    }

    public static AddPostFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new AddPostFragmentActionHolder_(context, rootFragment);
    }

}
