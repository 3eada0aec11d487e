/*
 * Instantiable subclass of the action holder. Each factory creates a new instance and copies the
 * Context into the inherited context field through init_, which init then checks for an
 * AppCompatActivity. The overrides only call the parent, which makes init, build and execute
 * public. rebind swaps the context, and init must run again afterwards to begin a transaction from
 * it.
 */
package com.telvolin.view.play.confirm;

import android.content.Context;

@SuppressWarnings("ALL")
public final class ConfirmPlayerFragmentActionHolder_
    extends ConfirmPlayerFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private ConfirmPlayerFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private ConfirmPlayerFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ConfirmPlayerFragmentActionHolder_ getInstance_(Context context) {
        return new ConfirmPlayerFragmentActionHolder_(context);
    }

    public static ConfirmPlayerFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ConfirmPlayerFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(String tag) {
        super.init(tag);
    }

    @Override
    public void build(Runnable action) {
        super.build(action);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
