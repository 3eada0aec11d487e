/*
 * Concrete event posted on the default EventBus that carries an error message and the next and
 * failed listeners set by the parent's execute(). The Context-taking factories record a Context
 * and optional root fragment; create() and the public constructor record neither, and init_() is
 * empty. The overrides only widen the parent's package-private init, build and execute to public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class ScorecardDownloadFailed_ extends com.ixrilix.declex.event.ScorecardDownloadFailed {
  private Context context_;
  private Object rootFragment_;

  private ScorecardDownloadFailed_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private ScorecardDownloadFailed_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static ScorecardDownloadFailed_ getInstance_(Context context) {
    return new ScorecardDownloadFailed_(context);
  }

  public static ScorecardDownloadFailed_ getInstance_(Context context, Object rootFragment) {
    return new ScorecardDownloadFailed_(context, rootFragment);
  }

  /**
   * Replaces the Context only; rootFragment_ stays as before.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Uses the no-argument constructor, so there is no Context; the message setter returns this for
   * chaining.
   */
  public static ScorecardDownloadFailed_ create(String errorMessage) {
    ScorecardDownloadFailed_ instance = create();
    instance.setErrorMessage(errorMessage);
    return instance;
  }

  private void init_() {
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void build(final com.ixrilix.declex.event.ScorecardDownloadFailed.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
    super.build(Finished, Failed);
  }

  @Override
  public void execute() {
    super.execute();
  }

  /**
   * Delegates to the parent, which creates a new inner event and puts the message on it, not on
   * this instance.
   */
  @Override
  public void init(final String errorMessage) {
    super.init(errorMessage);
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public ScorecardDownloadFailed_ setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  public ScorecardDownloadFailed_() {
    super();
  }

  /**
   * Holds the once-only done wrapper, or null when no done callback was passed.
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
   * Posts a new instance with a null message and no listeners; postEvent() posts this instance
   * with its message.
   */
  public static void post() {
    EventBus.getDefault().post(new ScorecardDownloadFailed_());
  }

  public static ScorecardDownloadFailed_ create() {
    return new ScorecardDownloadFailed_();
  }

  public void postEvent() {
    EventBus.getDefault().post(this);
  }
}
