/*
 * Makes the alert-dialog holder usable from outside its package. A factory stores the context, and
 * init_ copies it into the inherited package field that init reads for the builder. The public
 * init, build and execute only call the package-private parent methods. rebind swaps the context
 * in the same way, but the builder made by an earlier init keeps the old context until init runs
 * again.
 */
package com.ixrilix.declex.actions;

import android.content.Context;

import com.ixrilix.declex.actions.runnable.DialogClickRunnable;

public final class AlertDialogActionHolder_
    extends AlertDialogActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private AlertDialogActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private AlertDialogActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AlertDialogActionHolder_ getInstance_(Context context) {
        return new AlertDialogActionHolder_(context);
    }

    public static AlertDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new AlertDialogActionHolder_(context, rootFragment);
    }

    /**
     * Keeps context_ and the inherited context equal; both constructors and rebind call it.
     */
    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        super.init();
    }

    public void build(final DialogClickRunnable PositiveButtonPressed, final DialogClickRunnable NegativeButtonPressed,
                      final DialogClickRunnable NeutralButtonPressed, final DialogClickRunnable ItemSelected,
                      final DialogClickRunnable MultiChoiceSelected, final Runnable Canceled, final Runnable Dismissed) {
        super.build(PositiveButtonPressed, NegativeButtonPressed, NeutralButtonPressed, ItemSelected,
                MultiChoiceSelected, Canceled, Dismissed);
    }

    public void execute() {
        super.execute();
    }

}
