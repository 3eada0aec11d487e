/*
 * Creates a DeleteAccountFragmentActionHolder bound to a context and reopens its package-private
 * init, build and execute as public methods that just delegate to the parent.
 */
package com.telvolin.view.main.edit.delete_account;

import android.content.Context;

public final class DeleteAccountFragmentActionHolder_
    extends DeleteAccountFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private DeleteAccountFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private DeleteAccountFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DeleteAccountFragmentActionHolder_ getInstance_(Context context) {
        return new DeleteAccountFragmentActionHolder_(context);
    }

    public static DeleteAccountFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new DeleteAccountFragmentActionHolder_(context, rootFragment);
    }

    /**
     * Only copies the context into the parent's field; the fragment manager and transaction are
     * made later by init.
     */
    private void init_() {
        this.context = context_;
    }

    /**
     * Changing the context does not redo an earlier init, so init must be called again to use the
     * new activity.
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
