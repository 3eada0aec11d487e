/*
 * Holder whose overrides return this and forward nothing, so chained configuration on it records
 * nothing and fire() does nothing. Unlike the parent, calling accountStatus on it cannot throw
 * when no builder exists. The static $Done and $OnResult runnables are only read here and stay
 * null until something else assigns them.
 */
package com.telvolin.view.activate_account;

import com.telvolin.model.AccountStatus;

public class ActivateAccountActivityGate extends ActivateAccountActivityActionHolder {

    protected static java.lang.Runnable $Done;

    public static java.lang.Runnable Done() {
        return $Done;
    }

    /**
     * Java keeps fields and methods in separate namespaces, so this boolean and the Done() method
     * share a name without conflict.
     */
    public static boolean Done = true;

    protected static com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable $OnResult;

    public static com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public static boolean OnResult = true;

    @Override
    public ActivateAccountActivityGate withResult() {
        return this;
    }

    @Override
    public ActivateAccountActivityGate withResult(final int requestCode) {
        return this;
    }

    @Override
    public ActivateAccountActivityGate accountStatus(AccountStatus accountStatus) {
        return this;
    }

    public void fire() {
    }

}
