/*
 * Concrete action holder for the sign-up activity, created only through the getInstance_ factories
 * with a context and optionally a root fragment. Its setBuilder overrides make the package-level
 * builder methods public and forward to them. The remaining methods pass straight to
 * BaseActivityActionHolder. The steps are therefore the ones SignUpWithEmailNavigator_ uses for
 * its other activity holders: init, setBuilder, build with optional Done and result callbacks,
 * then execute.
 */
package com.telvolin.view.signup_email;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SignUpWithEmailActivityActionHolder_
        extends SignUpWithEmailActivityActionHolder {

    private Context context_;

    /**
     * Set only by the two-argument factory and null otherwise; nothing in this class reads it.
     */
    private Object rootFragment_;

    private SignUpWithEmailActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private SignUpWithEmailActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SignUpWithEmailActivityActionHolder_ getInstance_(Context context) {
        return new SignUpWithEmailActivityActionHolder_(context);
    }

    public static SignUpWithEmailActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SignUpWithEmailActivityActionHolder_(context, rootFragment);
    }

    /**
     * Empty, so rebind does no more than swap the stored context; the root fragment and any
     * builder already made stay as they were.
     */
    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public SignUpWithEmailActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    public SignUpWithEmailActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public SignUpWithEmailActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
        return super.setBuilder(supportFragment);
    }

    public void init() {
        super.init();
    }

    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    public void execute() {
        super.execute();
    }

    public OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    public int getRequestCode() {
        return super.getRequestCode();
    }

    public void build(final Runnable Done) {
        super.build(Done);
    }

    public Runnable getDone() {
        return super.getDone();
    }
}
