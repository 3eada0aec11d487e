/*
 * Makes the progress-dialog holder usable from outside its package. The factory stores the
 * context, and init_ copies it into the parent's field, which init needs to create the dialog. The
 * public init, build and execute only call the parent's package methods. rebind does not recreate
 * a dialog made earlier.
 */
package com.ixrilix.declex.actions;

import android.content.Context;

public final class ProgressDialogActionHolder_
    extends ProgressDialogActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private ProgressDialogActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ProgressDialogActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ProgressDialogActionHolder_ getInstance_(Context context) {
        return new ProgressDialogActionHolder_(context);
    }

    public static ProgressDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ProgressDialogActionHolder_(context, rootFragment);
    }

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

    /**
     * Shown, Canceled and Dismissed pass through unchanged; a null Canceled or Dismissed leaves
     * that listener unset.
     */
    public void build(final Runnable Shown, final Runnable Canceled, final Runnable Dismissed) {
        super.build(Shown, Canceled, Dismissed);
    }

    public void execute() {
        super.execute();
    }

}
