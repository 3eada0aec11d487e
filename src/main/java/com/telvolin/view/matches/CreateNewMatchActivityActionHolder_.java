package com.telvolin.view.matches;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

/**
 * A concrete form of the action holder, made only through the getInstance_ factories because both
 * constructors are private. It keeps the context and, optionally, a root fragment. Each override
 * here calls the superclass unchanged, so behavior matches CreateNewMatchActivityActionHolder.
 */
public final class CreateNewMatchActivityActionHolder_ extends CreateNewMatchActivityActionHolder {
  private Context context_;
  /**
   * Stays null when the instance comes from the single-argument factory.
   */
  private Object rootFragment_;

  private CreateNewMatchActivityActionHolder_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private CreateNewMatchActivityActionHolder_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static CreateNewMatchActivityActionHolder_ getInstance_(Context context) {
    return new CreateNewMatchActivityActionHolder_(context);
  }

  public static CreateNewMatchActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new CreateNewMatchActivityActionHolder_(context, rootFragment);
  }

  /**
   * Replaces only the context; rootFragment_ keeps its earlier value.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Runs after each constructor and after rebind; it has no body.
   */
  private void init_() {
  }

  @Override
  public CreateNewMatchActivity_.IntentBuilder_ setBuilder(Context context) {
    return super.setBuilder(context);
  }

  @Override
  public CreateNewMatchActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
    return super.setBuilder(fragment);
  }

  @Override
  public CreateNewMatchActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
    return super.setBuilder(fragment);
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void build(Runnable onDone, OnActivityResultRunnable onResult) {
    super.build(onDone, onResult);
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
  public void build(Runnable onDone) {
    super.build(onDone);
  }

  @Override
  public Runnable getDone() {
    return super.getDone();
  }
}
