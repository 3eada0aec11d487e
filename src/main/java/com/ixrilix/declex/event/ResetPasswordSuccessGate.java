/*
 * Keeps two public static switches set to true and two static callbacks exposed by Finished() and
 * Failed(), which return null until a subclass assigns them; fire() is empty.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class ResetPasswordSuccessGate extends ResetPasswordSuccess {

  public static boolean Finished = true;
  public static boolean Failed = true;
  
  protected static EventFinishedRunnable $Finished;
  protected static OnFailedRunnable $Failed;
  
  public static EventFinishedRunnable Finished() {
    return $Finished;
  }
  
  public static OnFailedRunnable Failed() {
    return $Failed;
  }
  

  public void fire() {
  }


}
