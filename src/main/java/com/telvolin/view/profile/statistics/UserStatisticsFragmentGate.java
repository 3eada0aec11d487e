/*
 * A holder subclass whose fluent setters each return this without changing any state, so chained
 * calls are accepted but ignored, and fire does nothing. Started() returns the static $Started
 * runnable.
 */
package com.telvolin.view.profile.statistics;

public class UserStatisticsFragmentGate
  extends UserStatisticsFragmentActionHolder {

  protected static Runnable $Started;

  public static boolean Started = true;

  public static Runnable Started() {
    return $Started;
  }

  public void fire() { }

  @Override
  public UserStatisticsFragmentGate container(int layoutId) {
    return this;
  }

  @Override
  public UserStatisticsFragmentGate add() {
    return this;
  }

  @Override
  public UserStatisticsFragmentGate replace() {
    return this;
  }

  @Override
  public UserStatisticsFragmentGate addToBackStack(String tag) {
    return this;
  }

  @Override
  public UserStatisticsFragmentGate addToBackStack() {
    return this;
  }

  @Override
  public UserStatisticsFragmentGate inflatedFromReports(boolean inflatedFromReport) {
    return this;
  }
}
