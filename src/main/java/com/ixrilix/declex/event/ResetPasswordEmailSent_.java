/*
 * Concrete, payload-free event posted on the default EventBus, holding a next listener and a
 * failed listener that the parent's execute() installs before posting. The Context-taking
 * factories store a Context and optional root fragment, while create() and the public constructor
 * store neither; init_() is empty. The overrides only make the parent's package-private init,
 * build and execute public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class ResetPasswordEmailSent_ extends com.ixrilix.declex.event.ResetPasswordEmailSent {
  private Context context_;
  private Object rootFragment_;

  private ResetPasswordEmailSent_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private ResetPasswordEmailSent_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static ResetPasswordEmailSent_ getInstance_(Context context) {
    return new ResetPasswordEmailSent_(context);
  }

  public static ResetPasswordEmailSent_ getInstance_(Context context, Object rootFragment) {
    return new ResetPasswordEmailSent_(context, rootFragment);
  }

  /**
   * Swaps the stored Context and leaves rootFragment_ unchanged.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  private void init_() {
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void build(final com.ixrilix.declex.event.ResetPasswordEmailSent.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
    super.build(Finished, Failed);
  }

  @Override
  public void execute() {
    super.execute();
  }

  public ResetPasswordEmailSent_() {
    super();
  }

  /**
   * Holds the once-only wrapper around the done callback, or null when none was given.
   */
  private Runnable nextListener;

  public Runnable getNextListener() {
    return nextListener;
  }

  public void setNextListener(Runnable nextListener) {
    this.nextListener = nextListener;
  }

  private OnFailedRunnable failedListener;

  public OnFailedRunnable getFailedListener() {
    return failedListener;
  }

  public void setFailedListener(OnFailedRunnable failedListener) {
    this.failedListener = failedListener;
  }

  private void ensureImports() {
  }

  /**
   * Posts a new, listener-free instance; postEvent() posts this instance instead.
   */
  public static void post() {
    EventBus.getDefault().post(new ResetPasswordEmailSent_());
  }

  public static ResetPasswordEmailSent_ create() {
    return new ResetPasswordEmailSent_();
  }

  public void postEvent() {
    EventBus.getDefault().post(this);
  }
}
