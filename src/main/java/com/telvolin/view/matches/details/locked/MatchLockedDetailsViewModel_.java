/*
 * Injected subclass that wires the view model's fields from a Context and an optional root
 * fragment or root view. init_ takes the manager and navigator from DependenciesProvider_, reads
 * both title strings from resources, resolves the presenter from the root view and then runs
 * initializeDependencies. Context and root view are cleared after each init_, so the instance
 * keeps neither between bindings, and rebind or bindTo must supply them again.
 */
package com.telvolin.view.matches.details.locked;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class MatchLockedDetailsViewModel_ extends MatchLockedDetailsViewModel {
  private Context context_;

  private Object rootFragment_;

  private Object rootView_;

  /**
   * Identity hash of the last context passed to bindTo; it is zero until the first binding.
   */
  private int alreadyBound_;

  private MatchLockedDetailsViewModel_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private MatchLockedDetailsViewModel_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  /**
   * Leaves every field unset; nothing is injected until rebind or bindTo runs.
   */
  public MatchLockedDetailsViewModel_() {
  }

  public static MatchLockedDetailsViewModel_ getInstance_(Context context_) {
    return new MatchLockedDetailsViewModel_(context_);
  }

  public static MatchLockedDetailsViewModel_ getInstance_(Context context_, Object rootFragment_) {
    return new MatchLockedDetailsViewModel_(context_, rootFragment_);
  }

  private void init_() {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    Resources resources_ = context_.getResources();
    challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
    navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
    localMatchTopBarTitle = resources_.getString(com.telvolin.R.string.play_local_match);
    globalMatchTopBarTitle = resources_.getString(com.telvolin.R.string.play_global_match);
    if (titleText == null) {
    }
    if (match == null) {
      match = new  MutableLiveData<com.telvolin.model.tournament.MatchTournamentEvent>();
    }
    // rootView_ is only set by bindTo, so the presenter is resolved from a real root view only on
    // that path.
    presenter = dependenciesProvider_.getMatchLockedPresenter(context_, rootView_);

    initializeDependencies();
    context_ = null;
    rootView_ = null;
  }

public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  public void bindTo(Context context_, Object rootView_, LifecycleOwner owner) {

    // The whole bind is skipped when it is called again with the same context, so the lifecycle
    // observer is added once per context; for example, a second bindTo from the same activity does
    // nothing.
    if(alreadyBound_!=System.identityHashCode(context_)){
      alreadyBound_=System.identityHashCode(context_);
      this.context_ = context_;
      this.rootView_ = rootView_;
      init_();
      owner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  public static class DependenciesProvider_ {

    /**
     * Lazily created shared provider; setInstance_ replaces it for every later init_ across all
     * instances.
     */
    private static DependenciesProvider_ instance = null;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
    return instance;
    }

    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_.instance = instance;
    }

    public com.telvolin.manager.ChallengesManager getChallengesManager(Context context,
        Object rootFragment) {
      return com.telvolin.manager.ChallengesManager_.getInstance_(context );
    }

    public com.telvolin.view.challenge.ChallengesNavigator getChallengesNavigator(Context context,
        Object rootFragment) {
      return com.telvolin.view.challenge.ChallengesNavigator_.getInstance_(context , rootFragment );
    }

    /**
     * Returns the root view itself when it implements the presenter interface; otherwise it logs a
     * warning naming the context class and returns null.
     */
    public MatchLockedPresenter getMatchLockedPresenter(Context context, Object rootView) {
      Object instance_ = rootView;
      if (instance_ instanceof MatchLockedPresenter) {
          return (MatchLockedPresenter) instance_;
      }
      Log.w("MatchLockedDetailsViewM", "Due to the class "+context.getClass().getSimpleName()+", the @RootView MatchLockedPresenter won't be populated");
      return null;
    }
  }
}
