/*
 * Builds BowlingCenterHelper instances with their context set. Both factories create a new object
 * on each call and store the Context, and init_ copies it into the inherited context field; rebind
 * swaps in another Context by the same path.
 */
package com.telvolin.helper;

import android.content.Context;

public final class BowlingCenterHelper_ extends BowlingCenterHelper {
  private Context context_;
  private Object rootFragment_;

  private BowlingCenterHelper_(Context context) {
    context_ = context;
    init_();
  }

  private BowlingCenterHelper_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static BowlingCenterHelper_ getInstance_(Context context) {
    return new BowlingCenterHelper_(context);
  }

  public static BowlingCenterHelper_ getInstance_(Context context, Object rootFragment) {
    return new BowlingCenterHelper_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
