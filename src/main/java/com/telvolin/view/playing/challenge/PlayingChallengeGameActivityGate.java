/*
 * Adds static Done and OnResult flags, both initially true, with accessors that return the stored
 * $Done and $OnResult callbacks, and narrows withResult to return this gate without recording the
 * request code.
 */
package com.telvolin.view.playing.challenge;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class PlayingChallengeGameActivityGate
    extends PlayingChallengeGameActivityActionHolder {

  public static boolean Done=true;

  protected static Runnable $Done;
  
  public static Runnable Done() {
    return $Done;
  }
  
  public static boolean OnResult=true;

  protected static OnActivityResultRunnable $OnResult;
  
  public static OnActivityResultRunnable OnResult() {
    return $OnResult;
  }
  
  @Override
  public PlayingChallengeGameActivityGate withResult() {
    return this;
  }

  @Override
  public PlayingChallengeGameActivityGate withResult(int requestCode) {
    return this;
  }

  public void fire() {
  }
}
