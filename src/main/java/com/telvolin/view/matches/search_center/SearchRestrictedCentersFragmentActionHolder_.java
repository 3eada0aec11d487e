/*
 * Concrete form of the action holder that is created through the getInstance_ factories. Each
 * constructor stores the given context and copies it into the inherited context field, which init
 * later reads to begin the transaction. rebind switches to a new context in the same way, so it
 * only affects calls to init made after it. The overrides make the lifecycle methods public and
 * simply delegate.
 */
package com.telvolin.view.matches.search_center;

import android.content.Context;

public final class SearchRestrictedCentersFragmentActionHolder_ extends SearchRestrictedCentersFragmentActionHolder {
  private Context context_;
  private Object rootFragment_;

  private SearchRestrictedCentersFragmentActionHolder_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private SearchRestrictedCentersFragmentActionHolder_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public static SearchRestrictedCentersFragmentActionHolder_ getInstance_(Context context_) {
    return new SearchRestrictedCentersFragmentActionHolder_(context_);
  }

  public static SearchRestrictedCentersFragmentActionHolder_ getInstance_(Context context_,
      Object rootFragment_) {
    return new SearchRestrictedCentersFragmentActionHolder_(context_, rootFragment_);
  }

  private void init_() {
    context = context_;
  }

  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void init(String tag) {
    super.init(tag);
  }

  @Override
  public void build(Runnable Started) {
    super.build(Started);
  }

  @Override
  public void execute() {
    super.execute();
  }
}
