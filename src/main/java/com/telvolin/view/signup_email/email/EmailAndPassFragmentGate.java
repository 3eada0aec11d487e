/*
 * A holder whose builder-style overrides return itself without changing any state, so calls to
 * container, replace, add and addToBackStack on it have no effect on the transaction mode,
 * container or back stack.
 */
package com.telvolin.view.signup_email.email;

public class EmailAndPassFragmentGate extends EmailAndPassFragmentActionHolder {

  /**
   * Shared by all instances; Started() simply returns it.
   */
  protected static Runnable startedTask;
  /**
   * Static and starts as true; nothing in this class changes it.
   */
  public static boolean Started = true;

  @Override
  public EmailAndPassFragmentGate container(int container) {
    return this;
  }

  @Override
  public EmailAndPassFragmentGate replace() {
    return this;
  }

  /**
   * Has an empty body.
   */
  public void fire() {
  }

  @Override
  public EmailAndPassFragmentGate add() {
    return this;
  }

  public static Runnable Started() {
    return startedTask;
  }

  @Override
  public EmailAndPassFragmentGate addToBackStack() {
    return this;
  }

  @Override
  public EmailAndPassFragmentGate addToBackStack(String name) {
    return this;
  }
}
