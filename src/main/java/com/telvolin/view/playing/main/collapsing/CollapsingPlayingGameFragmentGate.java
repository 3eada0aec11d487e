/*
 * Overrides all five configuration methods to return itself without storing anything, so container
 * and transaction choices keep their defaults on this type. fire does nothing, and Started()
 * returns the static $Started, which starts null.
 */
package com.telvolin.view.playing.main.collapsing;

public class CollapsingPlayingGameFragmentGate extends CollapsingPlayingGameFragmentActionHolder {
  
  public static boolean Started = true;

  protected static Runnable $Started;

  public static Runnable Started() {
    return $Started;
  }

  
  
  @Override
  public CollapsingPlayingGameFragmentGate add() {
    return this;
  }

  @Override
  public CollapsingPlayingGameFragmentGate addToBackStack() {
    return this;
  }

  @Override
  public CollapsingPlayingGameFragmentGate addToBackStack(final String name) {
    return this;
  }

  @Override
  public CollapsingPlayingGameFragmentGate container(final int container_) {
    return this;
  }

  public void fire() {
  }

  @Override
  public CollapsingPlayingGameFragmentGate replace() {
    return this;
  }
}
