/*
 * Concrete holder made through getInstance_, which stores the Context and copies it into the
 * inherited context field before any init call. Its init, build and execute overrides only call
 * the parent versions. The overrides are public, which opens those package-private steps to
 * callers in other packages, such as the series navigator.
 */
package com.telvolin.view.feed.series.collapsing;

import android.content.Context;

public final class FeedCollapsingSeriesDetailsFragmentActionHolder_ extends FeedCollapsingSeriesDetailsFragmentActionHolder {

  private Context context_;
  private Object rootFragment_;

  private FeedCollapsingSeriesDetailsFragmentActionHolder_(Context context) {
    context_ = context;
    init_();
  }

  private FeedCollapsingSeriesDetailsFragmentActionHolder_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static FeedCollapsingSeriesDetailsFragmentActionHolder_ getInstance_(Context context) {
    return new FeedCollapsingSeriesDetailsFragmentActionHolder_(context);
  }

  public static FeedCollapsingSeriesDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new FeedCollapsingSeriesDetailsFragmentActionHolder_(context, rootFragment);
  }

  /**
   * Must run before init, because init checks context for an AppCompatActivity before it opens a
   * transaction.
   */
  private void init_() {
    context = context_;
  }

  /**
   * Changing the Context after init does not reopen the transaction; init has to be called again
   * to use the new activity.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void init(String tag) {
    super.init(tag);
  }

  @Override
  public void build(Runnable Started) {
    super.build(Started);
  }

  @Override
  public void execute() {
    super.execute();
  }
}
