/*
 * Concrete subclass that fills the leaderboard row model's UsersManager, LiveScoringNavigator and
 * medal drawables from a Context. Construction with a context, rebind and bindTo each run init_,
 * which gets the two dependencies from the shared DependenciesProvider_, loads the three drawables
 * and then clears its context and root view references. The no-argument constructor leaves these
 * fields null until bindTo or rebind; meanwhile the base class's null checks on usersManager and
 * navigator take their fallback paths.
 */
package com.telvolin.view.scoring.details.scores;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.view.scoring.LiveScoringNavigator_;

public final class LeaderboardItemViewModel_ extends LeaderboardItemViewModel {

  private Context context_;
  private Object rootView_;
  private Object rootFragment_;
  /**
   * Identity hash of the last context passed to bindTo. A later call with the same context object
   * skips init_.
   */
  private int alreadyBound_;

  private LeaderboardItemViewModel_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private LeaderboardItemViewModel_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public LeaderboardItemViewModel_() { }

  public static LeaderboardItemViewModel_ getInstance_(Context context_) {
    return new LeaderboardItemViewModel_(context_);
  }

  public static LeaderboardItemViewModel_ getInstance_(Context context_, Object rootFragment_) {
    return new LeaderboardItemViewModel_(context_, rootFragment_);
  }

  private void init_() {
    DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
    usersManager = provider.getUsersManager(context_, rootFragment_);
    navigator = provider.getLiveScoringNavigator(context_, rootFragment_);
    // Loaded from the current context. Each init_ replaces the drawables, so a rebind picks up the
    // new context's resources.
    drawableGold = ContextCompat.getDrawable(context_, R.drawable.gold);
    drawableSilver = ContextCompat.getDrawable(context_, R.drawable.silver);
    drawableBronze = ContextCompat.getDrawable(context_, R.drawable.bronce);
    // Cleared once the context is no longer needed; rootFragment_ is kept for the provider calls
    // of any later init_.
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  public void bindTo(Context context_, Object rootView_) {
    if (alreadyBound_ != System.identityHashCode(context_)) {
      alreadyBound_ = System.identityHashCode(context_);
      this.context_ = context_;
      this.rootView_ = rootView_;
      init_();
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Replaces the shared provider for every later init_ in any instance of this class.
     */
    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_.instance = instance;
    }

    /**
     * Only the context is used; rootFragment_ is ignored.
     */
    public UsersManager getUsersManager(Context context_, Object rootFragment_) {
      return UsersManager_.getInstance_(context_);
    }

    public LiveScoringNavigator getLiveScoringNavigator(Context context_, Object rootFragment_) {
      return LiveScoringNavigator_.getInstance_(context_, rootFragment_);
    }
  }
}
