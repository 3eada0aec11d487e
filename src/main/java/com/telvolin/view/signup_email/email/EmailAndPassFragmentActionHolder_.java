/*
 * Supplies the Context to EmailAndPassFragmentActionHolder and makes its package-private lifecycle
 * methods public. Each factory call returns a new instance whose constructor copies the context
 * into the parent's field before any init call reads it.
 */
package com.telvolin.view.signup_email.email;

import android.content.Context;

public final class EmailAndPassFragmentActionHolder_ extends EmailAndPassFragmentActionHolder {
  private Context context_;
  private Object rootFragment_;

  /**
   * Sets the context before anything else so that init can find a fragment manager.
   */
  private EmailAndPassFragmentActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  /**
   * The root fragment is stored but nothing shown here reads it.
   */
  private EmailAndPassFragmentActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static EmailAndPassFragmentActionHolder_ getInstance_(Context context) {
    return new EmailAndPassFragmentActionHolder_(context);
  }

  public static EmailAndPassFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new EmailAndPassFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  /**
   * Changes only the context; an existing transaction and fragment manager are kept until init
   * runs again.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * These overrides make init, build and execute callable from outside the package.
   */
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
