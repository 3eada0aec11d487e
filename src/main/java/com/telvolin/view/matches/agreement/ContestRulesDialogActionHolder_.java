/*
 * Concrete ContestRulesDialogActionHolder created through getInstance_. It stores the context and
 * an optional root fragment. Each override here only calls the superclass, so all the behaviour
 * lives in the parent holder.
 */
package com.telvolin.view.matches.agreement;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class ContestRulesDialogActionHolder_ extends ContestRulesDialogActionHolder {

  private Context context_;
  private Object rootFragment_;

  /**
   * Both constructors are private, so instances come only from getInstance_. Each constructor ends
   * in init_, which holds no steps.
   */
  private ContestRulesDialogActionHolder_(Context context) {
      context_ = context;
      init_();
  }

  private ContestRulesDialogActionHolder_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
  }

  /**
   * Each call returns a new holder, so no builder or context is shared between callers.
   */
  public static ContestRulesDialogActionHolder_ getInstance_(Context context) {
      return new ContestRulesDialogActionHolder_(context);
  }

  public static ContestRulesDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
      return new ContestRulesDialogActionHolder_(context, rootFragment);
  }

  /**
   * Swaps the stored context and runs init_ again. A builder already created by setBuilder keeps
   * the context it was made with.
   */
  public void rebind(Context context) {
      context_ = context;
      init_();
  }

  @Override
  public ContestRulesDialog_.IntentBuilder_ setBuilder(final Context context) {
      return super.setBuilder(context);
  }

  @Override
  public ContestRulesDialog_.IntentBuilder_ setBuilder(final android.app.Fragment fragment) {
      return super.setBuilder(fragment);
  }

  @Override
  public ContestRulesDialog_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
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

  private void init_() {
  }
}
