/*
 * Takes the Context through the static getInstance_ factories and copies it into the inherited
 * context field, which init reads to find the activity. Its init, build and execute overrides only
 * delegate to the parent.
 */
package com.telvolin.view.signup_email.settings;

import android.content.Context;

public final class UserSettingsFragmentActionHolder_ extends UserSettingsFragmentActionHolder {

  private Context context_;

  private Object rootFragment_;

  private UserSettingsFragmentActionHolder_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private UserSettingsFragmentActionHolder_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static UserSettingsFragmentActionHolder_ getInstance_(Context context) {
    return new UserSettingsFragmentActionHolder_(context);
  }

  public static UserSettingsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new UserSettingsFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  /**
   * Swaps the context, but a transaction begun earlier still belongs to the old activity until
   * init runs again.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void init(final String tag) {
    super.init(tag);
  }

  @Override
  public void init() {
    super.init();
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
