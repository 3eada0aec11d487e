/*
 * Action holder variant whose fluent setters return the holder without changing any state.
 * Container, transaction method, back stack and user argument therefore keep their inherited
 * values, and fire does nothing.
 */
package com.telvolin.view.signup_email.welcome;

import com.telvolin.model.User_;

public class WelcomeFragmentGate extends WelcomeFragmentActionHolder {
  public static boolean Started = true;
  protected static Runnable $Started;
  /**
   * Returns the shared static runnable, which is null until assigned.
   */
  public static Runnable Started() {
    return $Started;
  }

  @Override
  public WelcomeFragmentGate add() {
    return this;
  }
  @Override
  public WelcomeFragmentGate addToBackStack() {
    return this;
  }
  @Override
  public WelcomeFragmentGate addToBackStack(String name) {
    return this;
  }
  @Override
  public WelcomeFragmentGate container(int id) {
    return this;
  }
  @Override
  public WelcomeFragmentGate replace() {
    return this;
  }
  @Override
  public WelcomeFragmentGate setInformation(User_ user) {
    return this;
  }
  
  public void fire() {
    
  }
  }
