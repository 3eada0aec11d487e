/*
 * Action holder whose overridden fluent setters each return itself without calling the parent. The
 * container, transaction method, back stack and email therefore stay as init left them. Started is
 * a public static flag set to true, and Started() returns $Started, which stays null unless
 * something assigns it.
 */
package com.telvolin.view.login.password;

public class ForgotPasswordFragmentGate
    extends ForgotPasswordFragmentActionHolder
{

    public static boolean Started = true;
    protected static Runnable $Started;

    public void fire() {
    }

    public static Runnable Started() {
        return $Started;
    }

    @Override
    public ForgotPasswordFragmentGate container(int container) {
        return this;
    }

    @Override
    public ForgotPasswordFragmentGate replace() {
        return this;
    }

    @Override
    public ForgotPasswordFragmentGate add() {
        return this;
    }

    @Override
    public ForgotPasswordFragmentGate addToBackStack(String tag) {
        return this;
    }

    @Override
    public ForgotPasswordFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public ForgotPasswordFragmentGate email(String email) {
        return this;
    }

}
