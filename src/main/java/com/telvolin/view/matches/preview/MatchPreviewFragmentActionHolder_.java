/*
 * Concrete holder created from a Context and an optional root fragment. init_ copies the context
 * into the inherited context field, and the overrides make init, build and execute public by
 * calling straight to the parent.
 */
package com.telvolin.view.matches.preview;

import android.content.Context;

public final class MatchPreviewFragmentActionHolder_ extends MatchPreviewFragmentActionHolder {
  private Context context_;

  private Object rootFragment_;

  private MatchPreviewFragmentActionHolder_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private MatchPreviewFragmentActionHolder_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public static MatchPreviewFragmentActionHolder_ getInstance_(Context context_) {
    return new MatchPreviewFragmentActionHolder_(context_);
  }

  public static MatchPreviewFragmentActionHolder_ getInstance_(Context context_, Object rootFragment_) {
    return new MatchPreviewFragmentActionHolder_(context_, rootFragment_);
  }

  private void init_() {
    this.context = context_;
  }

/**
 * Only the context is swapped; a transaction already made in init still belongs to the old context
 * until init runs again.
 */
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
