/*
 * Navigator subclass made through getInstance_ that fills the inherited activity and context
 * fields from the given Context. goToUserProfileActivity goes to $goToUserProfileActivity. That
 * method creates a fresh CompareProfileActivityActionHolder_ on each call, sets its builder from
 * context_ and then the profile id, and executes it without callbacks.
 */
package com.telvolin.view.feed.series.collapsing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.view.profile.compare.CompareProfileActivityActionHolder_;

public final class FeedCollapsingSeriesDetailsNavigator_ extends FeedCollapsingSeriesDetailsNavigator {

  private Context context_;
  private Object rootFragment_;

  private FeedCollapsingSeriesDetailsNavigator_(Context context) {
    context_ = context;
    init_();
  }

  private FeedCollapsingSeriesDetailsNavigator_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static FeedCollapsingSeriesDetailsNavigator_ getInstance_(Context context) {
    return new FeedCollapsingSeriesDetailsNavigator_(context);
  }

  public static FeedCollapsingSeriesDetailsNavigator_ getInstance_(Context context, Object rootFragment) {
    return new FeedCollapsingSeriesDetailsNavigator_(context, rootFragment);
  }

  /**
   * activity is filled only for an Activity context; other contexts log a warning and still set
   * context.
   */
  private void init_() {
    if (context_ instanceof Activity) {
      activity = ((Activity) context_);
    } else {
      Log.w("FeedCollapsingSeriesDet", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
    }
    context = context_;
  }

  /**
   * Swaps the Context and reruns init_; a holder already created keeps the Context it was made
   * with.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Holds only the holder from the latest call; each navigation replaces it.
   */
  private CompareProfileActivityActionHolder_ $CompareProfileActivity360;

  /**
   * Uses context_ rather than the inherited context field; both hold the same value after init_ or
   * rebind.
   */
  public void $goToUserProfileActivity(int userId) {
    $CompareProfileActivity360 = CompareProfileActivityActionHolder_.getInstance_(this.context_);
    $CompareProfileActivity360.init();
    $CompareProfileActivity360.setBuilder(context_);
    $CompareProfileActivity360.profileId(userId);
    $CompareProfileActivity360.build(null, null);
    $CompareProfileActivity360.execute();
  }

  @Override
  public void goToUserProfileActivity(final int userId) {
    $goToUserProfileActivity(userId);
  }
}
