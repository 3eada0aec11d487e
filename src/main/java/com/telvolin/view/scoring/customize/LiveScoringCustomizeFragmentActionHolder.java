/*
 * Builds and commits a fragment transaction that puts a new LiveScoringCustomizeFragment_ into a
 * container. init creates the fragment builder and, only when context is an AppCompatActivity,
 * opens a transaction on its support fragment manager. The fluent setters then shape the builder
 * or the transaction, and execute commits it, so context must be set before init, and init must
 * run before any other call.
 */
package com.telvolin.view.scoring.customize;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class LiveScoringCustomizeFragmentActionHolder {
  private String tag;
  private LiveScoringCustomizeFragment_.FragmentBuilder_ builder;
  /**
   * 0 replaces and 1 adds; replace is the default.
   */
  private int transactionMethod = 0;
  private int container = R.id.container;
  private FragmentTransaction transaction;
  private FragmentManager fragmentManager;

  /**
   * If this is not an AppCompatActivity when init runs, transaction stays null, and addToBackStack
   * and execute then do nothing.
   */
  Context context;

  void init() {
    init(null);
  }

  void init(String tag) {
    this.tag = tag;
    builder = LiveScoringCustomizeFragment_.builder();

    if (context instanceof AppCompatActivity) {
      fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
      transaction = fragmentManager.beginTransaction();
    }
  }

  public LiveScoringCustomizeFragmentActionHolder container(int container) {
    this.container = container;
    return this;
  }

  public FragmentTransaction transaction(){
    return transaction;
  }

  public LiveScoringCustomizeFragmentActionHolder replace() {
    this.transactionMethod = 0;
    return this;
  }

  public LiveScoringCustomizeFragmentActionHolder add() {
    this.transactionMethod = 1;
    return this;
  }

  private Runnable Started;

  void build(Runnable Started) {
    this.Started = Started;
  }

  /**
   * Commits only when a transaction exists and the manager has neither saved its state nor been
   * destroyed, since a commit after the state is saved throws IllegalStateException. When those
   * checks fail, Started does not run either.
   */
  void execute() {
    if (transaction != null &&
        !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()){
      if (this.transactionMethod == 0) {
        // commit is asynchronous, so Started runs before the fragment is actually attached.
        transaction.replace (container, builder.build(), tag).commit();
      } else if (this.transactionMethod == 1) {
        transaction.add(container, builder.build(), tag).commit();
      }
      if (this.Started != null) {
        this.Started.run();
      }
    }
  }

  public LiveScoringCustomizeFragment_.FragmentBuilder_ builder() {
    return this.builder;
  }

  public LiveScoringCustomizeFragmentActionHolder addToBackStack(String name) {
    // Calls made before init, or without an activity context, find no transaction and are ignored.
    if (transaction != null) {
      transaction.addToBackStack(name);
    }
    return this;
  }

  public LiveScoringCustomizeFragmentActionHolder addToBackStack() {
    addToBackStack(null);
    return this;
  }

  public LiveScoringCustomizeFragmentActionHolder setInformation(com.telvolin.model.livescores.LiveScores_ liveLanes) {
    builder.setInformation(liveLanes);
    return this;
  }

  public LiveScoringCustomizeFragmentActionHolder tabToOpen(int tabToOpen) {
    builder.tabToOpen(tabToOpen);
    return this;
  }
}
