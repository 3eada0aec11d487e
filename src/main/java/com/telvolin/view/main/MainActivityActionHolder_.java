/*
 * Concrete action holder created through getInstance_, which builds a new instance on every call
 * rather than reusing one. It keeps the context and, in the two-argument form, a root fragment;
 * rebind swaps the context later. init_ does nothing, and every override passes straight to the
 * superclass, the setBuilder overloads only widening access to public.
 */
package com.telvolin.view.main;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class MainActivityActionHolder_ extends MainActivityActionHolder {
  private Context context_;

  /**
   * Root fragment passed to the two-argument getInstance_; it stays null with the one-argument
   * form.
   */
  private Object rootFragment_;

  private MainActivityActionHolder_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private MainActivityActionHolder_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static MainActivityActionHolder_ getInstance_(Context context) {
    return new MainActivityActionHolder_(context);
  }

  public static MainActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new MainActivityActionHolder_(context, rootFragment);
  }

  private void init_() {
  }

  /**
   * Replaces only the context; the root fragment set at creation stays as it was.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public MainActivity_.IntentBuilder_ setBuilder(final Context context) {
    return super.setBuilder(context);
  }

  @Override
  public MainActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
    return super.setBuilder(fragment);
  }

  @Override
  public MainActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
    return super.setBuilder(supportFragment);
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
    super.build(Done, OnResult);
  }

  @Override
  public void execute() {
    super.execute();
  }

  @Override
  public OnActivityResultRunnable getOnResult() {
    return super.getOnResult();
  }

  @Override
  public int getRequestCode() {
    return super.getRequestCode();
  }

  @Override
  public void build(final Runnable Done) {
    super.build(Done);
  }

  @Override
  public Runnable getDone() {
    return super.getDone();
  }
}
