/*
 * Drives the generated AlertDialogActionHolder_ through its chain: take the holder, call init, set
 * the text, buttons or items, pass runnables to build, then execute to show the dialog. Each
 * runnable records its name plus the position it was given into calls, so the assertions can check
 * which runnables ran and in what order.
 */
package com.telvolin.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.test.core.app.ApplicationProvider;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The $AlertDialog chain as the generated classes run it: init, setters, build, execute, then a click. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogActionTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Each fetched holder gets init before any setter is called on it.
     */
    private AlertDialogActionHolder_ holder() {
        AlertDialogActionHolder_ holder = AlertDialogActionHolder_.getInstance_(ApplicationProvider.getApplicationContext());
        holder.init();
        return holder;
    }

    private DialogClickRunnable record(String name) {
        return new DialogClickRunnable() {
            @Override
            public void run() {
                // position is filled in before run. For a button it is the button constant, and
                // for a list item it is the item's index.
                calls.add(name + position);
            }
        };
    }

    @Test
    public void positiveButtonRunsItsRunnableThenDismissed() {
        AlertDialogActionHolder_ holder = holder();
        holder.message("Unblock?");
        holder.positiveButton("Yes");
        holder.negativeButton("No");
        // The arguments go by place: the first is the positive button, the second the negative,
        // the fourth the item selection and the last the dismiss. Nulls leave the others unset.
        holder.build(record("positive"), record("negative"), null, null, null, null, () -> calls.add("dismissed"));
        holder.execute();

        AlertDialog dialog = holder.dialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work so that the dismiss callback has fired before the
        // assertions.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(List.of("positive" + DialogInterface.BUTTON_POSITIVE, "dismissed"), calls);
    }

    @Test
    public void itemSelectedGetsThePosition() {
        AlertDialogActionHolder_ holder = holder();
        holder.items(new String[]{"Share", "Report"});
        holder.build(null, null, null, record("item"), null, null, null);
        holder.execute();

        shadowOf(holder.dialog()).clickOnItem(1);

        assertEquals(List.of("item1"), calls);
    }
}
