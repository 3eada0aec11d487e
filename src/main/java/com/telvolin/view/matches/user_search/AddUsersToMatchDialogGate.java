/*
 * Static gate around the dialog's action holder. The flags and callbacks are class-wide, so every
 * instance shares them. Done() and OnResult() return null unless something assigns the protected
 * fields. Both withResult overloads return this unchanged and ignore any request code.
 */
package com.telvolin.view.matches.user_search;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class AddUsersToMatchDialogGate
    extends AddUsersToMatchDialogActionHolder
{

    public static boolean Done = true;
    protected static Runnable $Done;
    public static boolean OnResult = true;
    protected static OnActivityResultRunnable $OnResult;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    @Override
    public AddUsersToMatchDialogGate withResult() {
        return this;
    }

    @Override
    public AddUsersToMatchDialogGate withResult(int code) {
        // The code argument is discarded; chaining just continues on the same gate.
        return this;
    }

    public void fire() {
    }

}
