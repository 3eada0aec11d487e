/*
 * Subclass that supplies the root context for the action holder. Each constructor stores the given
 * context, and init_ copies it into the inherited context field that init reads when it opens a
 * fragment transaction. The overrides of init, build and execute only delegate to the parent,
 * which makes them public.
 */
package com.telvolin.view.profile;

import android.content.Context;

/**
 * Action Holder for {@link com.telvolin.view.profile.ProfileFragment}
 */
public final class ProfileFragmentActionHolder_ extends ProfileFragmentActionHolder {
  private Context appContext;
  private Object rootFragment;

  private ProfileFragmentActionHolder_(Context context) {
    this.appContext = context;
    init_();
  }

  private ProfileFragmentActionHolder_(Context context, Object rootFragment) {
    this.appContext = context;
    this.rootFragment = rootFragment;
    init_();
  }

  public static ProfileFragmentActionHolder_ getInstance_(Context context) {
    return new ProfileFragmentActionHolder_(context);
  }

  public static ProfileFragmentActionHolder_ getInstance_(Context context, Object fragment) {
    return new ProfileFragmentActionHolder_(context, fragment);
  }

  private void init_() {
    context = appContext;
  }

  /**
   * The new context must be set before init runs, because init only opens a transaction when
   * context is an AppCompatActivity.
   */
  public void rebind(Context context) {
    appContext = context;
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
  public void build(Runnable builder) {
    super.build(builder);
  }

  @Override
  public void execute() {
    super.execute();
  }
}
