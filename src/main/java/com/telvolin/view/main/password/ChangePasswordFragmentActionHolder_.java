/*
 * Concrete subclass that stores the given context and copies it into the inherited root context
 * field. It then exposes the package-private init, build and execute steps as public methods that
 * delegate to the parent. Instances come only from the static getInstance_ factories, since both
 * constructors are private.
 */
package com.telvolin.view.main.password;

import android.content.Context;

public final class ChangePasswordFragmentActionHolder_
        extends ChangePasswordFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private ChangePasswordFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private ChangePasswordFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ChangePasswordFragmentActionHolder_ getInstance_(Context context) {
        return new ChangePasswordFragmentActionHolder_(context);
    }

    public static ChangePasswordFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ChangePasswordFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Swapping the context does not reopen the transaction; init must run again to target the new
     * activity.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        super.init();
    }

    public void init(String tag) {
        super.init(tag);
    }

    public void build(Runnable Started) {
        super.build(Started);
    }

    public void execute() {
        super.execute();
    }

}
