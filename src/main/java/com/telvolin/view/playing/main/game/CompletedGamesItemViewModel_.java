/*
 * Builds CompletedGamesItemViewModel instances around a context, from which init_ fetches the
 * series helper through a replaceable provider and then drops the context reference. The factories
 * and rebind run init_ at once; the public no-arg constructor does not, so gamesHelper stays null
 * until rebind or bindTo.
 */
package com.telvolin.view.playing.main.game;

import android.content.Context;

import com.telvolin.helper.SeriesGamesHelper;

public final class CompletedGamesItemViewModel_ extends CompletedGamesItemViewModel {


  private Context context_;
  private Object rootFragment_;

  private CompletedGamesItemViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private CompletedGamesItemViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public CompletedGamesItemViewModel_() {
  }

  public static CompletedGamesItemViewModel_ getInstance_(Context context) {
    return new CompletedGamesItemViewModel_(context);
  }

  public static CompletedGamesItemViewModel_ getInstance_(Context context, Object rootFragment) {
    return new CompletedGamesItemViewModel_(context, rootFragment);
  }

  private void init_() {
    gamesHelper = DependenciesProvider_.getInstance_().getSeriesGamesHelper(context_);
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Identity hash of the last context bound; it starts at 0, so a first bindTo normally
   * initialises.
   */
  private int alreadyBound_ = 0;
  private Object rootView_;

  public void bindTo(Context context, Object rootView) {
    // Re-initialises only when the context's identity hash differs from the last bound one, so
    // repeat calls with the same context do nothing.
    if (alreadyBound_!=System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootView;
      init_();
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  public static class DependenciesProvider_ {

    /**
     * Created lazily on the first getInstance_; setInstance_ swaps it for every later init_.
     */
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ newInstance) {
      instance = newInstance;
    }

    public SeriesGamesHelper getSeriesGamesHelper(Context context) {
      return SeriesGamesHelper.getInstance_(context);
    }
  }

}
