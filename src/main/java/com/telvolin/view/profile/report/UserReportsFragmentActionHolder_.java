/*
 * Concrete form of UserReportsFragmentActionHolder that injects the root context and makes the
 * package-private steps public. Each getInstance_ call returns a new holder.
 */
package com.telvolin.view.profile.report;

import android.content.Context;

public final class UserReportsFragmentActionHolder_ extends UserReportsFragmentActionHolder {
  private Context context_;

  private Object rootFragment_;

  private UserReportsFragmentActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private UserReportsFragmentActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static UserReportsFragmentActionHolder_ getInstance_(Context context) {
    return new UserReportsFragmentActionHolder_(context);
  }

  public static UserReportsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new UserReportsFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    // Fills the @RootContext field that init reads when it opens the transaction.
    context = context_;
  }

  /**
   * Only the context changes; a transaction opened by an earlier init stays tied to the previous
   * activity until init runs again.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void init(final String tag) {
    super.init(tag);
  }

  @Override
  public void build(final Runnable task) {
    super.build(task);
  }

  @Override
  public void execute() {
    super.execute();
  }
}
