/*
 * Concrete action holder for the selection dialog: each getInstance_ call creates a new holder
 * that remembers its context and optional root fragment. Every override only passes through to the
 * superclass, so behaviour is that of SelectBowlingCenterDialogActionHolder and its base, except
 * that the setBuilder overloads become public here.
 */
package com.telvolin.view.play.newer.connect.select_bc.dialog;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SelectBowlingCenterDialogActionHolder_ extends SelectBowlingCenterDialogActionHolder {
  /**
   * Stored by the constructors and by rebind, but no method in this class reads it.
   */
  private Context context_;

  private Object rootFragment_;

  private SelectBowlingCenterDialogActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private SelectBowlingCenterDialogActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static SelectBowlingCenterDialogActionHolder_ getInstance_(Context context) {
    return new SelectBowlingCenterDialogActionHolder_(context);
  }

  public static SelectBowlingCenterDialogActionHolder_ getInstance_(Context context,
      Object rootFragment) {
    return new SelectBowlingCenterDialogActionHolder_(context, rootFragment);
  }

  /**
   * Empty, so rebind only replaces the stored context.
   */
  private void init_() {
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Widens the package-private setBuilder to public while keeping its behaviour of replacing the
   * held builder.
   */
  @Override
  public SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(final Context context) {
    return super.setBuilder(context);
  }

  @Override
  public SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(final Fragment fragment) {
    return super.setBuilder(fragment);
  }

  @Override
  public SelectBowlingCenterDialog_.IntentBuilder_ setBuilder(
      final androidx.fragment.app.Fragment supportFragment) {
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
