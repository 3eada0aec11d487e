/*
 * Concrete event type posted on the default EventBus, carrying a platform version plus a next
 * listener and a failed listener that execute() in the parent installs. Instances come from
 * create(), the public constructor, or getInstance_ with a Context; only getInstance_ and rebind
 * store a Context, and init_() adds nothing. The overrides only widen the parent's package-private
 * init, build and execute to public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.version.PlatformVersion_;

import org.greenrobot.eventbus.EventBus;

public final class PlatformVersionLoaded_ extends com.ixrilix.declex.event.PlatformVersionLoaded {
  private Context context_;
  private Object rootFragment_;

  private PlatformVersionLoaded_(Context context) {
    super();
    context_ = context;
    init_();
  }

  /**
   * rootFragment_ is kept only here; the one-argument constructor and rebind leave it as it was.
   */
  private PlatformVersionLoaded_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static PlatformVersionLoaded_ getInstance_(Context context) {
    return new PlatformVersionLoaded_(context);
  }

  public static PlatformVersionLoaded_ getInstance_(Context context, Object rootFragment) {
    return new PlatformVersionLoaded_(context, rootFragment);
  }

  /**
   * Replaces the stored Context; rootFragment_ is not touched.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Builds through the no-argument constructor, so the result has no Context; the setter returns
   * the instance, which allows chaining.
   */
  public static PlatformVersionLoaded_ create(PlatformVersion_ platformVersion) {
    PlatformVersionLoaded_ instance = create();
    instance.setPlatformVersion(platformVersion);
    return instance;
  }

  private void init_() {
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void build(final com.ixrilix.declex.event.PlatformVersionLoaded.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
    super.build(Finished, Failed);
  }

  @Override
  public void execute() {
    super.execute();
  }

  @Override
  public void init(final PlatformVersion_ platformVersion) {
    super.init(platformVersion);
  }

  public PlatformVersion_ getPlatformVersion() {
    return platformVersion;
  }

  public PlatformVersionLoaded_ setPlatformVersion(PlatformVersion_ platformVersion) {
    this.platformVersion = platformVersion;
    return this;
  }

  public PlatformVersionLoaded_() {
    super();
  }

  /**
   * Set by the parent's execute() to a wrapper that reaches the done callback at most once; null
   * if no done callback was given.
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
   * Posts a fresh instance with no version and no listeners, unlike postEvent(), which posts this
   * object with whatever it holds.
   */
  public static void post() {
    EventBus.getDefault().post(new PlatformVersionLoaded_());
  }

  public static PlatformVersionLoaded_ create() {
    return new PlatformVersionLoaded_();
  }

  public void postEvent() {
    EventBus.getDefault().post(this);
  }
}
