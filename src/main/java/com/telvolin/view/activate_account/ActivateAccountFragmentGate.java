/*
 * Holder whose overrides all return this without changing the container, transaction method, back
 * stack or builder, and whose fire() does nothing. Chaining on it therefore records nothing, and
 * setInformation cannot throw even with no builder. The static $Started runnable is only read
 * through Started() and stays null until something else assigns it.
 */
package com.telvolin.view.activate_account;

import com.telvolin.model.AccountStatus;

public class ActivateAccountFragmentGate extends ActivateAccountFragmentActionHolder {

    protected static java.lang.Runnable $Started;

    public static java.lang.Runnable Started() {
        return $Started;
    }

    /**
     * Static and separate from the parent's private Runnable of the same name; it also coexists
     * with the Started() method, since fields and methods use different namespaces.
     */
    public static boolean Started = true;

    @Override
    public ActivateAccountFragmentGate container(int container) {
        return this;
    }

    @Override
    public ActivateAccountFragmentGate replace() {
        return this;
    }

    @Override
    public ActivateAccountFragmentGate add() {
        return this;
    }

    @Override
    public ActivateAccountFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public ActivateAccountFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public ActivateAccountFragmentGate setInformation(AccountStatus accountStatus) {
        return this;
    }

    public void fire() {
    }

}
