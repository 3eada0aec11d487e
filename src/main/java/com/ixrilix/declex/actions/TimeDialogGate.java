/*
 * Mirrors the time dialog's three outcomes as static boolean flags and static callback slots. The
 * dialog, message and title overrides return this without storing their arguments.
 */
package com.ixrilix.declex.actions;

import android.app.Dialog;

public class TimeDialogGate extends TimeDialogActionHolder {

    public static boolean Canceled = true;
    public static boolean Dismissed = true;
    public static boolean TimeSet = true;

    /**
     * These slots are static, so all instances share them. The getters below return them as
     * stored, which is null until something else assigns them.
     */
    protected static TimeSetRunnable $TimeSet;
    protected static Runnable $Canceled;
    protected static Runnable $Dismissed;
    
    public static TimeSetRunnable TimeSet() {
        return $TimeSet;
    }

    public static Runnable Canceled() {
        return $Canceled;
    }

    public static Runnable Dismissed() {
        return $Dismissed;
    }

    @Override
    public TimeDialogGate dialog(Dialog iDialog) {
        return this;
    }

    public void fire() {

    }

    @Override
    public TimeDialogGate message(String sMessage) {
        return this;
    }

    @Override
    public TimeDialogGate title(String sTitle) {
        return this;
    }
}
