/*
 * Gives every chain method of the action holder a body that returns this without touching any
 * state, and makes fire do nothing, so a chain written against this class has no effect. Started()
 * returns the static $Started field, which nothing in this class assigns.
 */
package com.telvolin.view.play.lanes;

import com.telvolin.model.BowlingCenter_;

public class SelectLaneFragmentGate extends SelectLaneFragmentActionHolder {
  public static Runnable Started(){
    return $Started;
  }
  public void fire(){
  }
  protected static Runnable $Started;
  public static boolean Started = true;
  public SelectLaneFragmentGate addToBackStack(){
    return this;
  }
  public SelectLaneFragmentGate addToBackStack(final String name){
    return this;
  }
  public SelectLaneFragmentGate setInformation(final BowlingCenter_ bowlingCenter,
      final String gameFolder, final boolean isUserInTheCenter){
    return this;
  }
  public SelectLaneFragmentGate add(){
    return this;
  }
  public SelectLaneFragmentGate container(final int container){
    return this;
  }
  public SelectLaneFragmentGate replace(){
    return this;
  }
}
