/*
 * Subclass whose factories store the given context and copy it into the inherited context field
 * that init reads. The overrides only make the inherited package-private init, build and execute
 * methods public. Each getInstance_ call returns a new, unshared holder.
 */
package com.telvolin.view.matches.create;

import android.content.Context;

public final class CreateMatchFragmentActionHolder_
        extends CreateMatchFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private CreateMatchFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CreateMatchFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CreateMatchFragmentActionHolder_ getInstance_(Context context) {
        return new CreateMatchFragmentActionHolder_(context);
    }

    public static CreateMatchFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CreateMatchFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Swaps only the context. A transaction begun by an earlier init keeps its old manager until
     * init is called again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(final String string) {
        super.init(string);
    }

    @Override
    public void build(final Runnable runnable) {
        super.build(runnable);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
