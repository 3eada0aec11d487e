/*
 * Builder-style holder that creates a FeedCollapsingSeriesDetailsFragment with its arguments and
 * commits it into a container through one FragmentTransaction. Call init first; it creates the
 * fragment builder and opens a transaction when the context is an AppCompatActivity. Then set
 * container, feedId, replace or add and the back stack, pass an optional callback to build, and
 * finish with execute.
 */
package com.telvolin.view.feed.series.collapsing;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "FeedCollapsingSeriesDetailsFragment", timeConsuming = false)
public class FeedCollapsingSeriesDetailsFragmentActionHolder {

  private FeedCollapsingSeriesDetailsFragment_.FragmentBuilder_ builder;
  private String tag;
  @RootContext
  Context context;
  private FragmentTransaction transaction;

  private Runnable Started;

  /**
   * 0 means replace and 1 means add. Replace is used unless add() is called, and any other value
   * makes execute commit nothing.
   */
  private int transactionMethod = 0;
  /**
   * Default target view, used unless container(int) overrides it.
   */
  private int container = R.id.container;

  void init() {
    init(null);
  }

  /**
   * Each call creates a fresh builder, so arguments set before init are lost. Without an
   * AppCompatActivity context the transaction is left as it was, which is null on a new holder.
   */
  void init(String tag) {
    this.tag = tag;
    builder = FeedCollapsingSeriesDetailsFragment_.builder();
    if(context instanceof AppCompatActivity) {
      AppCompatActivity activity = (AppCompatActivity) context;
      transaction = activity.getSupportFragmentManager().beginTransaction();
    }
  }

  public FeedCollapsingSeriesDetailsFragmentActionHolder container(int container) {
    this.container = container;
    return this;
  }

  public FragmentTransaction transaction() {
    return transaction;
  }
  public FeedCollapsingSeriesDetailsFragmentActionHolder replace() {
    transactionMethod = 0;
    return this;
  }



  public FeedCollapsingSeriesDetailsFragmentActionHolder add() {
    transactionMethod = 1;
    return this;
  }



  void build(Runnable Started) {
    this.Started = Started;
  }

  /**
   * Without a transaction it returns early, and the Started callback is skipped as well. The
   * fragment is built here, so feedId must already be set. commit only schedules the transaction,
   * so Started may run before the fragment is attached.
   */
  void execute() {
      if(transaction == null) return;
      switch (transactionMethod) {
          case 0: transaction.replace(container, builder.build(), tag).commit(); break;
          case 1: transaction.add(container, builder.build(), tag).commit(); break;
      }

    if (Started != null)
        Started.run();
  }

  public FeedCollapsingSeriesDetailsFragment_.FragmentBuilder_ builder() {
    return builder;
  }

  /**
   * The back stack entry is recorded only when a transaction exists; otherwise the call is
   * ignored.
   */
  public FeedCollapsingSeriesDetailsFragmentActionHolder addToBackStack(String name) {
    if(transaction != null) transaction.addToBackStack(name);
      return this;
  }
    public FeedCollapsingSeriesDetailsFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

  /**
   * Writes straight into the builder, so init must have run first, or builder is null.
   */
  public FeedCollapsingSeriesDetailsFragmentActionHolder feedId(int feedId) {
    builder.feedId(feedId);
    return this;
  }
}
