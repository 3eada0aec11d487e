/*
 * Builds ImageHelper instances, a new one for each getInstance_ call. init_ copies context_ into
 * the helper's context field, which its sizing methods read, and rebind swaps in another context
 * the same way. rootFragment is stored but not read again.
 */
package com.telvolin.helper;

import android.content.Context;

public final class ImageHelper_ extends ImageHelper {
  private Context context_;
  private Object rootFragment_;

  private ImageHelper_(Context context) {
    context_ = context;
    init_();
  }

  private ImageHelper_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static ImageHelper_ getInstance_(Context context) {
    return new ImageHelper_(context);
  }

  public static ImageHelper_ getInstance_(Context context, Object rootFragment) {
    return new ImageHelper_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
