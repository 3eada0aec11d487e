/*
 * Declares static Done and OnResult flags, both true by default, plus static accessors that return
 * the matching stored callbacks. The two withResult overloads return this same instance and ignore
 * the request code, so calls chain.
 */
package com.telvolin.view.main.password;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class ChangePasswordActivityGate extends ChangePasswordActivityActionHolder {
    public static boolean Done = true;

    public static boolean OnResult = true;


    /**
     * Being static, one value is shared across all instances; it stays null until assigned.
     */
    protected static Runnable $Done;

    protected static OnActivityResultRunnable $OnResult;

    @Override
    public ChangePasswordActivityGate withResult() {
        return this;
    }

    @Override
    public ChangePasswordActivityGate withResult(int requestCode) {
        return this;
    }

    public void fire() {

    }

    /**
     * @return Runnable for {@link ChangePasswordActivityGate#Done}
     */
    public static Runnable Done() {
        return $Done;
    }

    /**
     * @return OnActivityResultRunnable for {@link ChangePasswordActivityGate#OnResult}
     */
    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

}
