/*
 * Subclass of BlockedUsersFragmentActionHolder whose chainable setters return itself without
 * calling the parent. As a result, container, add or replace, and back stack calls leave the
 * inherited transaction settings unchanged.
 */
package com.telvolin.view.main.setting.blocked_users;

public class BlockedUsersFragmentGate
    extends BlockedUsersFragmentActionHolder
{

    protected static Runnable $Started;
    public static boolean Started = true;

    /**
     * Returns the Runnable held in the static $Started field, which is separate from the one
     * passed to build.
     */
    public static Runnable Started() {
        return BlockedUsersFragmentGate.$Started;
    }

    public void fire() {
    }

    @Override
    public BlockedUsersFragmentGate add() {
        return this;
    }

    @Override
    public BlockedUsersFragmentGate replace() {
        return this;
    }

    @Override
    public BlockedUsersFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public BlockedUsersFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public BlockedUsersFragmentGate container(int container) {
        return this;
    }

}
