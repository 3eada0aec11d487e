/*
 * Factory subclass that creates action holders for a given context and copies that context into
 * the inherited field that init reads to find the activity. The second factory also records a root
 * fragment object. The overrides only delegate to the parent, which makes init, build and execute
 * callable from other packages.
 */
package com.telvolin.view.play.newer.connect.select_bc;

import android.content.Context;

public final class SelectBowlingCenterFragmentActionHolder_ extends SelectBowlingCenterFragmentActionHolder {


  private Context context_;


  private Object rootFragment_;

  private SelectBowlingCenterFragmentActionHolder_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private SelectBowlingCenterFragmentActionHolder_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static SelectBowlingCenterFragmentActionHolder_ getInstance_(Context context) {
    return new SelectBowlingCenterFragmentActionHolder_(context);
  }

  public static SelectBowlingCenterFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new SelectBowlingCenterFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  /**
   * Only swaps the context; a transaction that init has already begun stays on the old activity's
   * manager until init runs again.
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
  public void build(final Runnable Started) {
    super.build(Started);
  }

  @Override
  public void execute() {
    super.execute();
  }

}
