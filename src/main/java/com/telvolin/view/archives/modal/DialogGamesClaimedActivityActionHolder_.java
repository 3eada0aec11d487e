/*
 * Final subclass of the action holder that adds instance creation and rebinding. getInstance_
 * makes a new holder on every call, storing the context and, when given, the root fragment. Every
 * override passes the call straight to the superclass, so all behavior is the base class's, and
 * init_ has no work to do.
 */
package com.telvolin.view.archives.modal;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

@SuppressWarnings("ALL")
public final class DialogGamesClaimedActivityActionHolder_ extends DialogGamesClaimedActivityActionHolder {
  private Context context_;

  private Object rootFragment_;

  private DialogGamesClaimedActivityActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private DialogGamesClaimedActivityActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static DialogGamesClaimedActivityActionHolder_ getInstance_(Context context) {
    // No instance is cached or shared: two calls give two holders with separate builders.
    return new DialogGamesClaimedActivityActionHolder_(context);
  }

  public static DialogGamesClaimedActivityActionHolder_ getInstance_(Context context,
      Object rootFragment) {
    return new DialogGamesClaimedActivityActionHolder_(context, rootFragment);
  }

  public void rebind(Context context) {
    // Only the context is replaced; a root fragment stored earlier stays.
    context_ = context;
    init_();
  }

  @Override
  public DialogGamesClaimedActivity_.IntentBuilder_ setBuilder(Context context) {
    return super.setBuilder(context);
  }

  @Override
  public DialogGamesClaimedActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
    return super.setBuilder(fragment);
  }

  @Override
  public DialogGamesClaimedActivity_.IntentBuilder_ setBuilder(
      androidx.fragment.app.Fragment fragment) {
    return super.setBuilder(fragment);
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void build(Runnable transaction, OnActivityResultRunnable delayedRun) {
    super.build(transaction, delayedRun);
  }

  @Override
  public void execute() {
    super.execute();
  }

  @Override
  public OnActivityResultRunnable getOnResult(
      ) {
    return super.getOnResult();
  }

  @Override
  public int getRequestCode() {
    return super.getRequestCode();
  }

  @Override
  public void build(Runnable done) {
    super.build(done);
  }

  @Override
  public Runnable getDone() {
    return super.getDone();
  }

  private void init_() {
  }
}
