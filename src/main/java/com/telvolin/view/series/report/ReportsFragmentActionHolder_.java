package com.telvolin.view.series.report;

import android.content.Context;

/**
 * Passes the given context into the root context of ReportsFragmentActionHolder.
 */
public final class ReportsFragmentActionHolder_
    extends ReportsFragmentActionHolder
{

  private Context context_;
  private Object rootFragment_;

  private ReportsFragmentActionHolder_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private ReportsFragmentActionHolder_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static ReportsFragmentActionHolder_ getInstance_(Context context) {
    return new ReportsFragmentActionHolder_(context);
  }

  public static ReportsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new ReportsFragmentActionHolder_(context, rootFragment);
  }

  /**
   * init(String) checks this field before it begins a transaction, so it must be set before init
   * is called.
   */
  private void init_() {
    context = context_;
  }

  /**
   * A transaction already begun stays on the old context. Call init again to begin one on the new
   * context.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Initializes the helper without a fragment tag.
   */
  @Override
  public void init() {
    super.init();
  }

  /**
   * Initializes the helper with the given fragment tag.
   */
  @Override
  public void init(String name) {
    super.init(name);
  }

  /**
   * Sets the code that runs after the fragment transaction is committed.
   * @param runnable the code that will be executed after the commit.
   */
  @Override
  public void build(Runnable runnable) {
    super.build(runnable);
  }

  @Override
  public void execute() {
    super.execute();
  }

}
