/*
 * Creates holders bound to a context. Each constructor stores the context and copies it into the
 * parent's context field through init_, and rebind does the same for a new context. The caller
 * then calls init, the setters and execute in that order.
 */
package com.telvolin.view.scoring.customize;

import android.content.Context;

public final class LiveScoringCustomizeFragmentActionHolder_ extends LiveScoringCustomizeFragmentActionHolder {
  private Context context_;
  private Object rootFragment_;

  private LiveScoringCustomizeFragmentActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private LiveScoringCustomizeFragmentActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static LiveScoringCustomizeFragmentActionHolder_ getInstance_(Context context) {
    return new LiveScoringCustomizeFragmentActionHolder_(context);
  }

  public static LiveScoringCustomizeFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new LiveScoringCustomizeFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  /**
   * Only the context changes; call init again to open a transaction on the new context's fragment
   * manager.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * These public overrides let callers outside this package reach the package-private steps; each
   * one only delegates.
   */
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
