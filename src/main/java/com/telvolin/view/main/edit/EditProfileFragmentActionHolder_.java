/*
 * Factory methods create the holder with a Context, and init_ copies that context into the
 * inherited field. The constructors do not call init, so callers must call init or init(tag)
 * before configuring or executing. The overrides only make init, build and execute public.
 * rootFragment_ is only stored.
 */
package com.telvolin.view.main.edit;

import android.content.Context;

public final class EditProfileFragmentActionHolder_
        extends EditProfileFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private EditProfileFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private EditProfileFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static EditProfileFragmentActionHolder_ getInstance_(Context context) {
        return new EditProfileFragmentActionHolder_(context);
    }

    public static EditProfileFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new EditProfileFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only the context changes here; the transaction and fragment manager from the last init stay
     * in place until init runs again.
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
