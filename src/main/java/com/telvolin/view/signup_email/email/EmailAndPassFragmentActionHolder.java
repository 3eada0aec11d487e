/*
 * Builds and commits a fragment transaction that shows a new EmailAndPassFragment. Callers first
 * run init, which needs an AppCompatActivity context, then pick the container, replace or add, and
 * the back stack, then run build and execute. The transaction is committed only if a fragment
 * manager was found and its state has not been saved, and after the commit the optional Started
 * task runs.
 */
package com.telvolin.view.signup_email.email;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class EmailAndPassFragmentActionHolder {

  private String tag;

  private FragmentTransaction transaction;

  private FragmentManager fragmentManager;

  /**
   * Creates the concrete EmailAndPassFragment_; callers can get it through builder() to set
   * arguments before execute.
   */
  private EmailAndPassFragment_.FragmentBuilder_ builder;

  /**
   * 0 means replace and 1 means add; any other value makes execute commit nothing.
   */
  private int transactionMethod = 0;

  private int container = R.id.container;

  /**
   * Optional task run right after a commit.
   */
  private Runnable Started;

  void init() {
    init(null);
  }

  /**
   * The context field must already be set, as the subclass's constructor does; a context that is
   * not an AppCompatActivity leaves transaction null, and execute then does nothing.
   */
  void init(final String tag) {
    this.tag = tag;
    builder = com.telvolin.view.signup_email.email.EmailAndPassFragment_.builder();
    if (context instanceof AppCompatActivity) {
      fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
      transaction = fragmentManager.beginTransaction();
    }
  }

  /**
   * Filled in by the subclass before init runs.
   */
  Context context;

  public EmailAndPassFragmentActionHolder container(int container) {
    this.container = container;
    return this;
  }

  public FragmentTransaction transaction() {
    return transaction;
  }

  public EmailAndPassFragmentActionHolder replace() {
    this.transactionMethod = 0;
    return this;
  }

  public EmailAndPassFragmentActionHolder add() {
    this.transactionMethod = 1;
    return this;
  }

  /**
   * Only stores the task; nothing runs until execute.
   */
  void build(Runnable Started) {
    this.Started = Started;
  }

  void execute() {
    // Skips the commit when the state is saved, because commit would throw after
    // onSaveInstanceState; the Started task is skipped as well.
    if (transaction != null && !fragmentManager.isStateSaved()) {
      if (transactionMethod == 0) {
        // commit schedules the transaction rather than running it at once, so Started may run
        // before the fragment is attached.
        transaction.replace(container, builder.build(), tag).commit();
      } else if (transactionMethod == 1) {
        transaction.add(container, builder.build(), tag).commit();
      }
      if (Started != null) {
        Started.run();
      }
    }
  }

  public EmailAndPassFragment_.FragmentBuilder_ builder() {
    return builder;
  }

  /**
   * Has effect only once init has created a transaction.
   */
  public EmailAndPassFragmentActionHolder addToBackStack(String name) {
    if (transaction != null) {
      transaction.addToBackStack(name);
    }
    return this;
  }

  public EmailAndPassFragmentActionHolder addToBackStack() {
    addToBackStack(null);
    return this;
  }
}
