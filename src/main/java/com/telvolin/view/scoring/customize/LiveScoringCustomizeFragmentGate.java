/*
 * A holder whose fluent setters return this without touching the builder or the transaction, so
 * container, add or replace, back stack, live lanes and tab all stay as init left them. init,
 * build and execute are inherited unchanged, so execute still replaces into R.id.container
 * whenever init opened a transaction.
 */
package com.telvolin.view.scoring.customize;

/**
 * No-op variant of the fragment action holder.
 **/
public class LiveScoringCustomizeFragmentGate extends LiveScoringCustomizeFragmentActionHolder {

  protected static Runnable $Started;
  public static boolean Started = true;

  public static Runnable Started() {
    return LiveScoringCustomizeFragmentGate.$Started;
  }

  public void fire(){

  }

  @Override
  public LiveScoringCustomizeFragmentGate container(int container) {
    return this;
  }

  @Override
  public LiveScoringCustomizeFragmentGate replace() {
    return this;
  }

  @Override
  public LiveScoringCustomizeFragmentGate add() {
    return this;
  }

  @Override
  public LiveScoringCustomizeFragmentGate addToBackStack(String name) {
    return this;
  }

  @Override
  public LiveScoringCustomizeFragmentGate addToBackStack() {
    return this;
  }

  @Override
  public LiveScoringCustomizeFragmentGate setInformation(com.telvolin.model.livescores.LiveScores_ liveLanes) {
    return this;
  }

  @Override
  public LiveScoringCustomizeFragmentGate tabToOpen(int tabToOpen) {
    return this;
  }
}
