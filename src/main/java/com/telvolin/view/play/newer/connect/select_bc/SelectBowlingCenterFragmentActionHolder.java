/*
 * Collects the settings for showing a SelectBowlingCenterFragment_ and commits them as one
 * fragment transaction. context must be set before init, which creates the fragment builder and,
 * for an AppCompatActivity context only, a transaction on its support fragment manager. Chained
 * calls choose the container, replace or add, a back-stack entry and the game folder. build stores
 * an optional callback, and execute commits the transaction and then runs that callback.
 */
package com.telvolin.view.play.newer.connect.select_bc;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

/**
 * A class that creates fragment SelectBowlingCenterFragment_
 */
public class SelectBowlingCenterFragmentActionHolder {

  private SelectBowlingCenterFragment_.FragmentBuilder_ builder;
  private FragmentTransaction transaction;
  private FragmentManager fragmentManager;
  private String tag;
  /**
   * 0 means replace and 1 means add; replace is the default.
   */
  private int transactionMethod = 0;
  private int container = R.id.container;
  private Runnable Started;

  Context context;
  void init() {
    init(null);
  }

  /**
   * With any other kind of context the transaction stays null, and addToBackStack and execute then
   * do nothing.
   */
  void init(final String tag) {
    this.tag = tag;
    builder = SelectBowlingCenterFragment_.builder();
    if (context instanceof AppCompatActivity) {
      fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
      transaction = fragmentManager.beginTransaction();
    }
  }

  public SelectBowlingCenterFragmentActionHolder container(final int container) {
    this.container = container;
    return this;
  }

  public FragmentTransaction transaction() {
    return this.transaction;
  }

  public SelectBowlingCenterFragmentActionHolder replace() {
    transactionMethod = 0;
    return this;
  }

  public SelectBowlingCenterFragmentActionHolder add() {
    transactionMethod = 1;
    return this;
  }

  void build(final Runnable Started) {
    this.Started = Started;
  }

  void execute() {
    if (transaction != null) {
      // Committing after the manager's state has been saved throws IllegalStateException, so the
      // call is dropped instead.
      boolean isStateSaved = fragmentManager.isStateSaved();
      if (isStateSaved) return;
      switch(transactionMethod) {
        case 0: 
          // Each commit builds a new fragment instance from the builder's current arguments.
          transaction.replace(container, builder.build(), tag).commit();
          break;
        case 1: 
          transaction.add(container, builder.build(), tag).commit();
          break;
      }
      // commit is asynchronous, so the callback runs once the transaction is queued, possibly
      // before the fragment is attached.
      if (Started != null) {
        Started.run();
      }
    }
  }

  public SelectBowlingCenterFragment_.FragmentBuilder_ builder() {
    return builder;
  }

  public SelectBowlingCenterFragmentActionHolder addToBackStack(final String tag) {
    if (this.transaction != null) {
      transaction.addToBackStack(tag);
    }
    return this;
  }

  public SelectBowlingCenterFragmentActionHolder addToBackStack() {
    return addToBackStack(null);
  }


  /**
   * Forwards the game folder to the fragment builder, so it must come after init, which creates
   * the builder.
   */
  public SelectBowlingCenterFragmentActionHolder setInformation(String information) {
    builder.setInformation(information);
    return this;
  }
}
