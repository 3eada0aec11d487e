package com.ixrilix.declex.actions.runnable;

import android.content.DialogInterface;

/**
 * Runs when a dialog button or item is clicked; dialog and position are set before run().
 */
public abstract class DialogClickRunnable implements Runnable, DialogInterface.OnClickListener {

    public DialogInterface dialog;
    public int position;

    @Override
    public void onClick(DialogInterface dialog, int position) {
        this.dialog = dialog;
        this.position = position;
        run();
    }
}
