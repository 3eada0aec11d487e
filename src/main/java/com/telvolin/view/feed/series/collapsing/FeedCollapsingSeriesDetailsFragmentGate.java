/*
 * Holder subclass whose chained setters return itself without recording anything, so container,
 * feedId, replace, add and addToBackStack have no effect on it. Started and $Started are static
 * and shared by every instance; Started() returns $Started, and fire does nothing.
 */
package com.telvolin.view.feed.series.collapsing;

public class FeedCollapsingSeriesDetailsFragmentGate extends FeedCollapsingSeriesDetailsFragmentActionHolder {

    public static boolean Started = true;
    protected static java.lang.Runnable $Started;
    public static java.lang.Runnable Started() {
            return $Started;
    }

    public void fire() {}

  @Override
  public FeedCollapsingSeriesDetailsFragmentGate container(int container) {
    return this;
  }

  /**
   * Unlike the parent, this never touches the builder, so it works even before init.
   */
  @Override
  public FeedCollapsingSeriesDetailsFragmentGate feedId(int feedId) {
    return this;
  }
  @Override
  public FeedCollapsingSeriesDetailsFragmentGate replace() {
  	return this;
  }



  @Override
  public FeedCollapsingSeriesDetailsFragmentGate add() {
  	return this;
  }






  @Override
  public FeedCollapsingSeriesDetailsFragmentGate addToBackStack(String name) {
      return this;
  }
  @Override
  public FeedCollapsingSeriesDetailsFragmentGate addToBackStack() {
    return this;
  }
}
