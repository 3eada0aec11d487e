/*
 * A holder subclass whose chainable setters return itself without changing any state. Calls to
 * container, replace, add or addToBackStack leave the inherited transaction settings untouched.
 */
package com.telvolin.view.friends.contacts;

public class ContactsFriendsFragmentGate extends ContactsFriendsFragmentActionHolder {
    public static boolean Started = true;
    protected static Runnable $Started;

    public void fire() {

    }

    /**
     * Returns the static $Started runnable, which all instances share.
     */
    public static Runnable Started() {
        return $Started;
    }

    @Override
    public ContactsFriendsFragmentGate container(int container) {
        return this;
    }

    @Override
    public ContactsFriendsFragmentGate replace() {
        return this;
    }

    @Override
    public ContactsFriendsFragmentGate add() {
        return this;
    }

    @Override
    public ContactsFriendsFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public ContactsFriendsFragmentGate addToBackStack() {
        return this;
    }
}
