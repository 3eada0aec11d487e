/*
 * Concrete action holder for DialogNewVersionActivity, created only through the getInstance_
 * factories, which record the context and optionally a root fragment. Its public methods re-expose
 * or pass straight to the superclass: the setBuilder overloads choose how the intent builder is
 * made, and init, build, execute and the getters forward unchanged.
 */
package com.telvolin.view.version;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class DialogNewVersionActivityActionHolder_
    extends DialogNewVersionActivityActionHolder
{

    private Context context_;
    /**
     * Set only by the two-argument factory; it stays null otherwise and rebind does not touch it.
     */
    private Object rootFragment_;

    private DialogNewVersionActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private DialogNewVersionActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DialogNewVersionActivityActionHolder_ getInstance_(Context context) {
        return new DialogNewVersionActivityActionHolder_(context);
    }

    public static DialogNewVersionActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new DialogNewVersionActivityActionHolder_(context, rootFragment);
    }

    /**
     * Swaps only the stored context; a builder made by an earlier setBuilder call keeps the
     * context it was created with.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * These public overrides make the package-private setBuilder overloads callable from outside
     * this package.
     */
    public DialogNewVersionActivity_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    public DialogNewVersionActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public DialogNewVersionActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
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

    /**
     * Empty, so the init_ calls in the constructors and rebind add nothing.
     */
    private void init_() {
    }

}
