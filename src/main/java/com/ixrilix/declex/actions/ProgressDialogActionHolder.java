/*
 * Drives a spinning progress dialog through init, build and execute, in that order. init creates
 * the dialog from context, so context must be set before it, and message and build both need init
 * first. execute shows the dialog and then runs Shown at once on the same thread, without waiting
 * for the user.
 */
package com.ixrilix.declex.actions;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * $ProgressDialog: build makes an indeterminate progress dialog, execute shows it and then runs
 * Shown.
 */
public class ProgressDialogActionHolder {

    Context context;

    private ProgressDialog dialog;
    private Runnable Shown;

    void init() {
        dialog = new ProgressDialog(context);
        // No progress value is ever set, so the dialog only spins.
        dialog.setIndeterminate(true);
    }

    public ProgressDialogActionHolder message(String message) {
        dialog.setMessage(message);
        return this;
    }

    public ProgressDialogActionHolder message(int messageRes) {
        return message(context.getString(messageRes));
    }

    public ProgressDialog dialog() {
        return dialog;
    }

    void build(Runnable Shown, final Runnable Canceled, final Runnable Dismissed) {
        this.Shown = Shown;
        if (Canceled != null) {
            dialog.setOnCancelListener(d -> Canceled.run());
        }
        if (Dismissed != null) {
            dialog.setOnDismissListener(d -> Dismissed.run());
        }
    }

    void execute() {
        dialog.show();
        if (Shown != null) {
            Shown.run();
        }
    }
}
