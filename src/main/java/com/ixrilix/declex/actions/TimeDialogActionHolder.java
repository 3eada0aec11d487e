/*
 * Opens a time picker and reports the chosen time. init fixes the start time: now from Calendar, a
 * given Calendar, or an hour and minute pair. build creates a 24-hour TimePickerDialog unless
 * dialog(...) supplied one, then applies the title, message and listeners. execute shows it, and a
 * dialog built here fills TimeSet's fields before calling run.
 */
package com.ixrilix.declex.actions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * $TimeDialog: a time picker that opens at the given time (now by default) and hands the chosen
 * time to TimeSet.
 */
public class TimeDialogActionHolder {

    Context context;

    private int hour;
    private int minute;
    private Dialog dialog;
    private String title;
    private String message;

    /**
     * Runs with the time the user set; timePicker, hour and minute are set before run().
     */
    public abstract static class TimeSetRunnable implements Runnable {
        /**
         * Public and overwritten on each pick, so run reads the latest choice.
         */
        public TimePicker timePicker;
        public int hour;
        public int minute;
    }

    void init() {
        init(Calendar.getInstance());
    }

    void init(Calendar calendar) {
        // A Calendar at 14:05 gives hour 14 and minute 5, so the picker opens at 14:05.
        init(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    void init(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public TimeDialogActionHolder dialog(Dialog dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimeDialogActionHolder title(String title) {
        this.title = title;
        return this;
    }

    public TimeDialogActionHolder message(String message) {
        this.message = message;
        return this;
    }

    void build(final TimeSetRunnable TimeSet, final Runnable Canceled, final Runnable Dismissed) {
        if (dialog == null) {
            // Only a dialog built here gets this time callback; one passed through dialog(...)
            // never runs TimeSet. The final true selects the 24-hour view.
            dialog = new TimePickerDialog(context, (view, hourOfDay, minuteOfHour) -> {
                if (TimeSet != null) {
                    TimeSet.timePicker = view;
                    TimeSet.hour = hourOfDay;
                    TimeSet.minute = minuteOfHour;
                    TimeSet.run();
                }
            }, hour, minute, true);
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        // TimePickerDialog is an AlertDialog, so the message applies to it; any other Dialog
        // passed in leaves the message unused.
        if (message != null && dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).setMessage(message);
        }
        if (Canceled != null) {
            dialog.setOnCancelListener(d -> Canceled.run());
        }
        if (Dismissed != null) {
            dialog.setOnDismissListener(d -> Dismissed.run());
        }
    }

    void execute() {
        dialog.show();
    }
}
