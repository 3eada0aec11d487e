/*
 * Copies the context given at construction or rebind into the inherited context field. It makes
 * init, build and execute public, so callers outside the package can drive the holder in that
 * order.
 */
package com.telvolin.view.playing.main.leaderboards;

import android.content.Context;

public final class CenterLeaderboardsFragmentActionHolder_
  extends CenterLeaderboardsFragmentActionHolder
{

  private Context context_;

  private Object rootFragment_;

  private CenterLeaderboardsFragmentActionHolder_(Context context) {
    this.context_ = context;
    init_();
  }

  private CenterLeaderboardsFragmentActionHolder_(Context context, Object rootFragment) {
    this.context_ = context;
    this.rootFragment_ = rootFragment;
    init_();
  }

  public static CenterLeaderboardsFragmentActionHolder_ getInstance_(Context context) {
    return new CenterLeaderboardsFragmentActionHolder_(context);
  }

  public static CenterLeaderboardsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new CenterLeaderboardsFragmentActionHolder_(context, rootFragment);
  }

  /**
   * This copy must happen before init, which reads context to choose the fragment manager.
   */
  private void init_() {
    this.context = context_;
  }

  public void rebind(Context context) {
    this.context_ = context;
    init_();
  }

  public void init() {
    super.init();
  }

  public void init(final String tag) {
    super.init(tag);
  }

  public void build(final Runnable success) {
    super.build(success);
  }

  public void execute() {
    super.execute();
  }

}
