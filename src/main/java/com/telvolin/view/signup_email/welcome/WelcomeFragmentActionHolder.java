/*
 * Collects the settings for showing the welcome fragment, then commits one fragment transaction
 * for it. init creates the argument builder and, only when the context is an AppCompatActivity, a
 * transaction from its support fragment manager. The fluent methods fill these in, and execute
 * commits. The context must be set before init, and init must run before setInformation or
 * execute.
 */
package com.telvolin.view.signup_email.welcome;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.model.User_;

@SuppressWarnings("all")
public class WelcomeFragmentActionHolder {

  private Runnable Started;

  private WelcomeFragment_.FragmentBuilder_ builder;
  Context context;
  private FragmentTransaction transaction;
  private FragmentManager fragmentManager;
  private String tag;
  /**
   * 0 means replace and 1 means add; replace is the default.
   */
  private int transactionMethod = 0;
  private int container = R.id.container;

  void init() {
    init(null);
  }

  void init(String tag) {
    this.tag = tag;
    builder = WelcomeFragment_.builder();

    // With any other context the transaction stays null, so addToBackStack and execute do nothing.
    if (context instanceof AppCompatActivity) {
      fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
      transaction = fragmentManager.beginTransaction();
    }
  }

  public WelcomeFragmentActionHolder container(int id) {
    this.container = id;
    return this;
  }

  public FragmentTransaction transaction() {
    return transaction;
  }

  public WelcomeFragmentActionHolder replace() {
    this.transactionMethod = 0;
    return this;
  }

  public WelcomeFragmentActionHolder add() {
    this.transactionMethod = 1;
    return this;
  }

  void build(Runnable runnable) {
    Started = runnable;
  }

  void execute() {
    // Committing after the manager has saved its state throws, so in that case nothing is
    // committed and the runnable is not run.
    if (transaction != null && !fragmentManager.isStateSaved()) {
      if (transactionMethod == 0) {
        transaction.replace(container, builder.build(), tag).commit();
      } else if (transactionMethod == 1) {
        transaction.add(container, builder.build(), tag).commit();
      }
      // The runnable stored by build runs right after the commit is requested, which is not
      // necessarily after the transaction has been carried out.
      if (Started != null) {
        Started.run();
      }
    }
  }

  public WelcomeFragment_.FragmentBuilder_ builder() {
    return builder;
  }

  public WelcomeFragmentActionHolder addToBackStack(String name) {
    if (transaction != null) {
      transaction.addToBackStack(name);
    }
    return this;
  }

  public WelcomeFragmentActionHolder addToBackStack() {
    addToBackStack(null);
    return this;
  }

  public WelcomeFragmentActionHolder setInformation(User_ user) {
    builder.setInformation(user);
    return this;
  }
}
