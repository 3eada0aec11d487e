/*
 * A concrete holder made through getInstance_ from a context and an optional root fragment. Each
 * constructor, and rebind, copies the context into the inherited context field before any init
 * call, because init reads that field to decide whether a transaction can be opened. The lifecycle
 * overrides only delegate to the parent and make those methods public.
 */
package com.telvolin.view.profile.collapsing;

import android.content.Context;

public final class CollapsingUserProfileFragmentActionHolder_ extends CollapsingUserProfileFragmentActionHolder {
  private Context context_;
  private Object rootFragment_;

  private CollapsingUserProfileFragmentActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private CollapsingUserProfileFragmentActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static CollapsingUserProfileFragmentActionHolder_ getInstance_(Context context) {
    return new CollapsingUserProfileFragmentActionHolder_(context);
  }

  public static CollapsingUserProfileFragmentActionHolder_ getInstance_(Context context,
      Object rootFragment) {
    return new CollapsingUserProfileFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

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
