/*
 * Factory wrapper for ExpandedStateKeeperItemViewModel that records a context and an optional root
 * fragment. Because init_ has no body, construction and rebind only store the context, and the
 * keeper comes from the parent's field initialiser.
 */
package com.telvolin.view.playing.main.game;

import android.content.Context;

public final class ExpandedStateKeeperItemViewModel_ extends ExpandedStateKeeperItemViewModel {


  private Context context_;
  private Object rootFragment_;

  private ExpandedStateKeeperItemViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private ExpandedStateKeeperItemViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static ExpandedStateKeeperItemViewModel_ getInstance_(Context context) {
    return new ExpandedStateKeeperItemViewModel_(context);
  }

  public static ExpandedStateKeeperItemViewModel_ getInstance_(Context context,
      Object rootFragment) {
    return new ExpandedStateKeeperItemViewModel_(context, rootFragment);
  }

  private void init_() {
  }

  /**
   * Replaces the stored context; nothing else is re-created.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
