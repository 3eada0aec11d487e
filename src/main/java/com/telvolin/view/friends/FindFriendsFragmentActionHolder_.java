/*
 * Concrete fragment action holder made through getInstance_. It keeps the context passed in and
 * copies it into the parent's root context field. Its public overrides expose the package-private
 * init, build and execute unchanged.
 */
package com.telvolin.view.friends;

import android.content.Context;

public final class FindFriendsFragmentActionHolder_ extends FindFriendsFragmentActionHolder {
  private Context context_;

  private Object rootFragment_;

  private FindFriendsFragmentActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private FindFriendsFragmentActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static FindFriendsFragmentActionHolder_ getInstance_(Context context) {
    return new FindFriendsFragmentActionHolder_(context);
  }

  public static FindFriendsFragmentActionHolder_ getInstance_(Context context,
      Object rootFragment) {
    return new FindFriendsFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    // Fills the parent's context before init runs, which is what lets init find an
    // AppCompatActivity.
    context = context_;
  }

  /**
   * A transaction already begun by init stays tied to the old context, so rebind only takes effect
   * if it comes before init.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  public void init() {
    super.init();
  }

  public void init(String tag) {
    super.init(tag);
  }

  public void build(Runnable started) {
    super.build(started);
  }

  public void execute() {
    super.execute();
  }
}
