/*
 * Action holder whose fluent setters return this without changing anything, so an instance keeps
 * the parent's defaults: replace into R.id.container with no back-stack entry.
 */
package com.telvolin.view.main.edit.delete_account;

public class DeleteAccountFragmentGate extends DeleteAccountFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable $Started;

    /**
     * Returns whatever runnable is held in the static $Started field.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public DeleteAccountFragmentGate add() {
        return this;
    }

    @Override
    public DeleteAccountFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public DeleteAccountFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public DeleteAccountFragmentGate container(int value) {
        return this;
    }

    @Override
    public DeleteAccountFragmentGate replace() {
        return this;
    }
}
