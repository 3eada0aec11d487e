/*
 * Concrete activity action holder made through getInstance_, keeping the context and optional root
 * fragment it was built with. Its overrides make the package-private setBuilder methods public.
 * They and the lifecycle methods (init, build, execute and the result accessors) forward unchanged
 * to the parent classes.
 */
package com.telvolin.view.friends;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class FindFriendsActivityActionHolder_ extends FindFriendsActivityActionHolder {
  /**
   * Replaced by rebind, so one holder can be reused with a new context.
   */
  private Context context_;

  private Object rootFragment_;

  private FindFriendsActivityActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private FindFriendsActivityActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Each call builds a new holder; callers never share an instance.
   */
  public static FindFriendsActivityActionHolder_ getInstance_(Context context) {
    return new FindFriendsActivityActionHolder_(context);
  }

  public static FindFriendsActivityActionHolder_ getInstance_(Context context, Object rootFragment
      ) {
    return new FindFriendsActivityActionHolder_(context, rootFragment);
  }

  /**
   * Empty, so rebind only swaps the stored context and leaves any builder already set in place.
   */
  private void init_() {
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  public FindFriendsActivity_.IntentBuilder_ setBuilder(Context context) {
    return super.setBuilder(context);
  }

  public FindFriendsActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
    return super.setBuilder(fragment);
  }

  public FindFriendsActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
    return super.setBuilder(fragment);
  }

  public void init() {
    super.init();
  }

  public void build(Runnable started, OnActivityResultRunnable onResult) {
    super.build(started, onResult);
  }

  public void execute() {
    super.execute();
  }

  public OnActivityResultRunnable getOnResult() {
    return super.getOnResult();
  }

  public int getRequestCode() {
    return super.getRequestCode();
  }

  public void build(Runnable started) {
    super.build(started);
  }

  public Runnable getDone() {
    return super.getDone();
  }
}
