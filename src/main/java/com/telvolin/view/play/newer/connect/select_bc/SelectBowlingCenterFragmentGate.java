/*
 * Action-holder subclass whose chaining overrides return the gate itself without storing anything.
 * Container, transaction method, back-stack entry and game folder therefore keep their inherited
 * values. It also holds a static Runnable and a static boolean flag.
 */
package com.telvolin.view.play.newer.connect.select_bc;

public class SelectBowlingCenterFragmentGate extends SelectBowlingCenterFragmentActionHolder {

  protected static Runnable $Started;

  public static boolean Started = true;

  /**
   * Returns whatever the static $Started holds, which is null unless something assigns it. It is
   * separate from the boolean Started flag, which starts as true.
   */
  public static Runnable Started() {
    return $Started;
  }



  @Override
  public SelectBowlingCenterFragmentGate container(final int container) {
    return this;
  }

  @Override
  public SelectBowlingCenterFragmentGate replace() {
    return this;
  }

  @Override
  public SelectBowlingCenterFragmentGate add() {
    return this;
  }

  public void fire() {
  }

  @Override
  public SelectBowlingCenterFragmentGate addToBackStack(final String tag) {
    return this;
  }

  @Override
  public SelectBowlingCenterFragmentGate addToBackStack() {
    return this;
  }

  @Override
  public SelectBowlingCenterFragmentGate setInformation(String information) {
    return this;
  }
}
