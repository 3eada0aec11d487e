/*
 * Subclass of FeedSeriesNavigator that is made through getInstance_ and fills the inherited
 * activity and context fields from the given Context. showCollapsingView hands off to
 * $showCollapsingView, which drives a FeedCollapsingSeriesDetailsFragmentActionHolder_ through
 * init, container, feedId, build and execute to put the series details fragment into the
 * collapsingContainer view.
 */
package com.telvolin.view.feed.series;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.view.feed.series.collapsing.FeedCollapsingSeriesDetailsFragmentActionHolder_;

public final class FeedSeriesNavigator_ extends FeedSeriesNavigator {

  private Context context_;
  private Object rootFragment_;

  private FeedSeriesNavigator_(Context context) {
    context_ = context;
    init_();
  }

  private FeedSeriesNavigator_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static FeedSeriesNavigator_ getInstance_(Context context) {
    return new FeedSeriesNavigator_(context);
  }

  public static FeedSeriesNavigator_ getInstance_(Context context, Object rootFragment) {
    return new FeedSeriesNavigator_(context, rootFragment);
  }

  /**
   * The activity field is filled only for an Activity context; any other Context leaves it
   * unchanged and logs a warning, while context is set in both cases.
   */
  private void init_() {
    if (context_ instanceof Activity) {
      activity = ((Activity) context_);
    } else {
      Log.w("FeedSeriesNavigator_", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
    }
    context = context_;
  }

  /**
   * Swaps the Context and reruns init_ so that activity and context follow it; rootFragment_ is
   * kept.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * The order matters: init creates the fragment builder, and opens a transaction only for an
   * AppCompatActivity context, so feedId must come after it. build(null) sets no Started callback,
   * and because add() is never called, execute replaces whatever is in the container.
   */
  public void $showCollapsingView(int feedId) {
    FeedCollapsingSeriesDetailsFragmentActionHolder_ actionHolder = FeedCollapsingSeriesDetailsFragmentActionHolder_.getInstance_(context_);
    actionHolder.init();
    actionHolder.container(R.id.collapsingContainer);
    actionHolder.feedId(feedId);
    actionHolder.build(null);
    actionHolder.execute();
  }

  @Override
  public void showCollapsingView(final int feedId) {
    $showCollapsingView(feedId);
  }

  private void ensureImports() {
  }
}
