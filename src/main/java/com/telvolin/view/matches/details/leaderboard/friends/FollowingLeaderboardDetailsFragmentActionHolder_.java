/*
 * Subclass reached through getInstance_, which copies the given context into the base class's root
 * context field; rebind swaps it. Its overrides of init, build and execute only make them public
 * and delegate unchanged, so callers outside the package can drive the holder.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

import android.content.Context;

public final class FollowingLeaderboardDetailsFragmentActionHolder_ extends FollowingLeaderboardDetailsFragmentActionHolder {
  private Context context_;

  private Object rootFragment_;

  private FollowingLeaderboardDetailsFragmentActionHolder_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private FollowingLeaderboardDetailsFragmentActionHolder_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static FollowingLeaderboardDetailsFragmentActionHolder_ getInstance_(Context context) {
    return new FollowingLeaderboardDetailsFragmentActionHolder_(context);
  }

  public static FollowingLeaderboardDetailsFragmentActionHolder_ getInstance_(Context context,
      Object rootFragment) {
    return new FollowingLeaderboardDetailsFragmentActionHolder_(context, rootFragment);
  }

  /**
   * Must run before init(), which reads this context to decide whether a transaction can be
   * started.
   */
  private void init_() {
    context = context_;
  }

  /**
   * Changing the context after init leaves the transaction already begun on the old activity in
   * place.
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
