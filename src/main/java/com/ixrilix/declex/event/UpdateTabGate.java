/*
 * Adds static Finished and Failed switches that start as true, plus static getters for the
 * protected $Finished and $Failed callbacks; fire does nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UpdateTabGate extends UpdateTab 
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
