/*
 * Adds static Finished and Failed switches that start as true, and static accessors for the
 * protected $Finished and $Failed callbacks; fire has an empty body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UserProfileDidNotChangedGate extends UserProfileDidNotChanged 
{
  public static boolean Finished = true;
  public static boolean Failed = true;
  protected static EventFinishedRunnable $Finished;
  public static EventFinishedRunnable Finished()
  {
    return $Finished;
  }

  protected static OnFailedRunnable $Failed;
  public static OnFailedRunnable Failed()
  {
    return $Failed;
  }

  public void fire() {
    
  }
}
