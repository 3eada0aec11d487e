/*
 * Final subclass that can only be created through the getInstance_ factories. These store the
 * given context and, in the second form, a root fragment object. Its overrides make the setBuilder
 * overloads public and pass every other call straight to the parent class, adding no behaviour of
 * their own.
 */
package com.telvolin.view.playing.match.inactive;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class MatchInactivityDialogActionHolder_
    extends MatchInactivityDialogActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private MatchInactivityDialogActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * rootFragment_ is typed as Object, so either kind of fragment can be passed; here it is only
     * stored.
     */
    private MatchInactivityDialogActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchInactivityDialogActionHolder_ getInstance_(Context context) {
        return new MatchInactivityDialogActionHolder_(context);
    }

    public static MatchInactivityDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new MatchInactivityDialogActionHolder_(context, rootFragment);
    }

    /**
     * Empty, so constructing or rebinding only records the context.
     */
    private void init_() {
    }

    /**
     * Replaces the stored context while keeping this holder instance and any builder it has
     * already made.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Widens the package-private parent method to public, so code outside this package can create
     * the builder.
     */
    @Override
    public MatchInactivityDialog_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public MatchInactivityDialog_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public MatchInactivityDialog_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
        return super.setBuilder(supportFragment);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    @Override
    public int getRequestCode() {
        return super.getRequestCode();
    }

    @Override
    public void build(final Runnable Done) {
        super.build(Done);
    }

    @Override
    public Runnable getDone() {
        return super.getDone();
    }

}
