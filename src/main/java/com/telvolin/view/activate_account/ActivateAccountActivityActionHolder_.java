/*
 * Final holder created only through its getInstance_ factories, which record the context and an
 * optional root fragment. Every override forwards unchanged to the superclass; the setBuilder
 * overrides mainly widen the package-private originals to public. None of the shown methods reads
 * context_ or rootFragment_ after storing them.
 */
package com.telvolin.view.activate_account;

import android.content.Context;

public final class ActivateAccountActivityActionHolder_ extends ActivateAccountActivityActionHolder {

    private Context context_;

    /**
     * Typed as Object so either fragment kind can be kept; only the two-argument constructor sets
     * it, otherwise it stays null.
     */
    private Object rootFragment_;

    private ActivateAccountActivityActionHolder_(Context context) {
        super();
        context_ = context;
    }

    private ActivateAccountActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * Each call returns a new holder; nothing is cached, so state from one launch never leaks into
     * the next.
     */
    public static ActivateAccountActivityActionHolder_ getInstance_(Context context) {
        return new ActivateAccountActivityActionHolder_(context);
    }

    public static ActivateAccountActivityActionHolder_ getInstance_(Context context,
            Object rootFragment) {
        return new ActivateAccountActivityActionHolder_(context, rootFragment);
    }

    public void rebind(Context context) {
        // Replaces only context_; rootFragment_ and any builder already made with the old context
        // stay as they were.
        context_ = context;
    }

    @Override
    public ActivateAccountActivity_.IntentBuilder_ setBuilder(final android.content.Context context)
    {
        return super.setBuilder(context);
    }

    @Override
    public ActivateAccountActivity_.IntentBuilder_ setBuilder(final android.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public ActivateAccountActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
        return super.setBuilder(supportFragment);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final java.lang.Runnable Done,
            final com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    @Override
    public int getRequestCode() {
        return super.getRequestCode();
    }

    @Override
    public void build(final java.lang.Runnable Done) {
        super.build(Done);
    }

    @Override
    public java.lang.Runnable getDone() {
        return super.getDone();
    }

}
