/*
 * Wraps one fragment transaction that places a CollapsingPlayingGameFragment into a container. The
 * context must be set first. init then creates the builder and begins the transaction, container,
 * replace, add and addToBackStack configure it, build stores the start callback, and execute
 * commits. Without an AppCompatActivity context no transaction exists and execute does nothing.
 */
package com.telvolin.view.playing.main.collapsing;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class CollapsingPlayingGameFragmentActionHolder {
  
  
  
  private CollapsingPlayingGameFragment_.FragmentBuilder_ builder;
  
  /**
   * 0 means replace (the default) and 1 means add; execute ignores any other value.
   */
  private  int transactionMethod = 0;
  
  private  Runnable started;
  
  private  String tag;
  
  private  int container = R.id.container;
  
  private  FragmentTransaction transaction;

  private  FragmentManager fragmentManager;

  

  Context context;
  
  void init() {
    init(null);
  }
  
  void init(final String tag_) {
    tag = tag_;
    builder = CollapsingPlayingGameFragment_.builder();
    
    
    // Other contexts leave fragmentManager and transaction null on a fresh holder, so later calls
    // silently do nothing.
    if (context instanceof AppCompatActivity) {
      fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
      transaction = fragmentManager.beginTransaction();
    }
  }

  public  CollapsingPlayingGameFragmentActionHolder container(final int container_) {
    container = container_;
    return this;
  }

  public FragmentTransaction transaction() {
    return transaction;
  }

  public  CollapsingPlayingGameFragmentActionHolder replace() {
    transactionMethod = 0;
    return this;
  }

  public  CollapsingPlayingGameFragmentActionHolder add() {
    transactionMethod = 1;
    return this;
  }

  void build(final Runnable started_) {
    started = started_;
  }

  void execute() {
    // Skips the commit once the FragmentManager has saved its state, since committing then throws
    // IllegalStateException; the callback does not run either.
    if (transaction != null && !fragmentManager.isStateSaved()) {
      if (transactionMethod == 0) {
        
        transaction.replace(container, builder.build(), tag).commit();
      } else if (transactionMethod == 1) {
        transaction.add(container, builder.build(), tag).commit();
      }
      // commit() only schedules the transaction, so the fragment may not be attached yet when the
      // callback runs.
      if ((started != null)) {
        started.run();
      }
    }
  }

  public  CollapsingPlayingGameFragment_.FragmentBuilder_ builder() {
    return builder;
  }

  public  CollapsingPlayingGameFragmentActionHolder addToBackStack(final String name) {
    if ((transaction != null)) {
      transaction.addToBackStack(name);
    }
    return this;
  }

  public  CollapsingPlayingGameFragmentActionHolder addToBackStack() {
    this.addToBackStack(null);
    return this;
  }
}
