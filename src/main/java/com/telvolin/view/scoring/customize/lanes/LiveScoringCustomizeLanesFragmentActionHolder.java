/*
 * Builds and commits a fragment transaction that shows a new lanes fragment inside an activity.
 * The context field must be set before init runs. init creates the fragment builder and opens a
 * transaction on the support fragment manager, but only when the context is an AppCompatActivity.
 * The fluent setters then choose the container, replace or add, the back stack and the lane data
 * for the builder. execute commits the transaction and then runs the callback stored by build.
 */
package com.telvolin.view.scoring.customize.lanes;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class LiveScoringCustomizeLanesFragmentActionHolder {
  private String tag;
  private LiveScoringCustomizeLanesFragment_.FragmentBuilder_ builder;
  /**
   * 0 selects replace and 1 selects add, as read by execute; replace is the default.
   */
  private int transactionMethod = 0;
  private int container = R.id.container;
  private FragmentTransaction transaction;
  private FragmentManager fragmentManager;

  Context context;

  void init() {
    init(null);
  }

  void init(String tag) {
    this.tag = tag;
    builder = LiveScoringCustomizeLanesFragment_.builder();

    if (context instanceof AppCompatActivity) {
      fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
      transaction = fragmentManager.beginTransaction();
    }
  }

  public LiveScoringCustomizeLanesFragmentActionHolder container(int container) {
    this.container = container;
    return this;
  }

  public FragmentTransaction transaction(){
    return transaction;
  }

  public LiveScoringCustomizeLanesFragmentActionHolder replace() {
    this.transactionMethod = 0;
    return this;
  }

  public LiveScoringCustomizeLanesFragmentActionHolder add() {
    this.transactionMethod = 1;
    return this;
  }

  private Runnable Started;

  void build(Runnable Started) {
    this.Started = Started;
  }

  /**
   * Does nothing, not even the callback, when no transaction was opened or the manager has already
   * saved its state, because committing after a state save throws.
   */
  void execute() {
    if (transaction != null &&
        !fragmentManager.isStateSaved()){
      if (this.transactionMethod == 0) {
        transaction.replace (container, builder.build(), tag).commit();
      } else if (this.transactionMethod == 1) {
        transaction.add(container, builder.build(), tag).commit();
      }
      // The callback runs right after commit() is called, and the commit itself is carried out
      // asynchronously by the fragment manager.
      if (this.Started != null) {
        this.Started.run();
      }
    }
  }

  public LiveScoringCustomizeLanesFragment_.FragmentBuilder_ builder() {
    return this.builder;
  }

  public LiveScoringCustomizeLanesFragmentActionHolder addToBackStack(String name) {
    // Without a transaction, which happens when the context was not an AppCompatActivity, the call
    // is silently ignored.
    if (transaction != null) {
      transaction.addToBackStack(name);
    }
    return this;
  }

  public LiveScoringCustomizeLanesFragmentActionHolder addToBackStack() {
    addToBackStack(null);
    return this;
  }

  public LiveScoringCustomizeLanesFragmentActionHolder setInformation(com.telvolin.model.livescores.LiveScores_ liveLanes) {
    builder.setInformation(liveLanes);
    return this;
  }
}
