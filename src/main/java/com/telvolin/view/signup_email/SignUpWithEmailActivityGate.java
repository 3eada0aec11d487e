/*
 * Exposes static Done and OnResult flags, both true, and static accessors for the $Done and
 * $OnResult callbacks. Nothing in this class assigns those callbacks, so the accessors return null
 * unless other code sets them. fire does nothing, and both withResult forms return this unchanged,
 * ignoring any request code.
 */
package com.telvolin.view.signup_email;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SignUpWithEmailActivityGate
        extends SignUpWithEmailActivityActionHolder {

    public static boolean Done = true;

    public static boolean OnResult = true;

    protected static Runnable $Done;

    protected static OnActivityResultRunnable $OnResult;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public void fire() {
    }

    public SignUpWithEmailActivityGate withResult() {
        return this;
    }

    public SignUpWithEmailActivityGate withResult(int requestCode) {
        return this;
    }
}
