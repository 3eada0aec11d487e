/*
 * Creates action holders bound to a context and exposes init, build and execute publicly, each
 * passing straight to the parent. init_ copies the stored context into the parent's context field,
 * which init checks for an AppCompatActivity, so a holder must be constructed or rebound before
 * init.
 */
package com.telvolin.view.playing.main.game;

import android.content.Context;

public final class PreviousCompletedGamesFragmentActionHolder_ extends PreviousCompletedGamesFragmentActionHolder {


  private Context context_;
  private Object rootFragment_;

  private PreviousCompletedGamesFragmentActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private PreviousCompletedGamesFragmentActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static PreviousCompletedGamesFragmentActionHolder_ getInstance_(Context context) {
    return new PreviousCompletedGamesFragmentActionHolder_(context);
  }

  public static PreviousCompletedGamesFragmentActionHolder_ getInstance_(Context context,
      Object rootFragment) {
    return new PreviousCompletedGamesFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  /**
   * Rebinding only swaps the context; a transaction already begun keeps the old activity's
   * fragment manager until init runs again.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * @see com.telvolin.view.playing.main.game.PreviousCompletedGamesFragmentActionHolder#init()
   */
  @Override
  public void init() {
    super.init();
  }

  /**
   * @see com.telvolin.view.playing.main.game.PreviousCompletedGamesFragmentActionHolder#init(String tag)
   */
  @Override
  public void init(final String tag) {
    super.init(tag);
  }

  /**
   * @see com.telvolin.view.playing.main.game.PreviousCompletedGamesFragmentActionHolder#build(Runnable Started)
   */
  @Override
  public void build(final Runnable Started) {
    super.build(Started);
  }

  /**
   * @see com.telvolin.view.playing.main.game.PreviousCompletedGamesFragmentActionHolder#execute()
   */
  @Override
  public void execute() {
    super.execute();
  }

}
