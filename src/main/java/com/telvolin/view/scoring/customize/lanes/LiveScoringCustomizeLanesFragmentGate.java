/*
 * Action holder whose six fluent setters return the gate itself without touching the container,
 * the transaction method, the back stack or the builder data, so chained calls change nothing.
 * init and execute are inherited, however, so a transaction opened by init would still commit
 * using the default replace into R.id.container.
 */
package com.telvolin.view.scoring.customize.lanes;

/**
 * No-op variant of the fragment action holder.
 **/
public class LiveScoringCustomizeLanesFragmentGate extends LiveScoringCustomizeLanesFragmentActionHolder {

  protected static Runnable $Started;
  public static boolean Started = true;

  /**
   * Returns the runnable held in the static $Started field, which all instances share.
   */
  public static Runnable Started() {
    return LiveScoringCustomizeLanesFragmentGate.$Started;
  }

  public void fire(){

  }

  @Override
  public LiveScoringCustomizeLanesFragmentGate container(int container) {
    return this;
  }

  @Override
  public LiveScoringCustomizeLanesFragmentGate replace() {
    return this;
  }

  @Override
  public LiveScoringCustomizeLanesFragmentGate add() {
    return this;
  }

  @Override
  public LiveScoringCustomizeLanesFragmentGate addToBackStack(String name) {
    return this;
  }

  @Override
  public LiveScoringCustomizeLanesFragmentGate addToBackStack() {
    return this;
  }

  @Override
  public LiveScoringCustomizeLanesFragmentGate setInformation(com.telvolin.model.livescores.LiveScores_ liveLanes) {
    return this;
  }
}
