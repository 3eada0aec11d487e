/*
 * Holder whose container, add, replace and addToBackStack overrides return itself without touching
 * any state, so chaining on it leaves the transaction settings at their defaults. It also exposes
 * a static flag and a static Runnable accessor.
 */
package com.telvolin.view.signup_email.settings;

public class UserSettingsFragmentGate extends UserSettingsFragmentActionHolder {

    public static boolean Started =  true;

    protected static Runnable startedRunnable;
    /**
     * Returns the shared static startedRunnable, which is null until something assigns it.
     */
    public static Runnable Started(){
        return startedRunnable;
    }

    public void fire(){

    }

    // Transaction calls on the gate are no-ops
    public UserSettingsFragmentGate container(int container) {
        return this;
    }

    public UserSettingsFragmentGate add() {
        return this;
    }

    public UserSettingsFragmentGate replace() {
        return this;
    }

    public UserSettingsFragmentGate addToBackStack(){
        return this;
    }

    public UserSettingsFragmentGate addToBackStack(String s){
        return this;
    }

}
