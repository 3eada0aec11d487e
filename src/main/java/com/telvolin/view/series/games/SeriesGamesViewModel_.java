/*
 * Subclass of SeriesGamesViewModel that fills in its dependencies. init_ fetches the notifier from
 * the shared DependenciesProvider_ and creates any LiveData field that is still null. When bindTo
 * has passed a root view, init_ also obtains a CompletedGamesItemViewModel scoped to that view.
 * Instances come from getInstance_ or from the public no-argument constructor, which injects
 * nothing until bindTo or rebind runs. init_ clears context_ and rootView_ at its end, so every
 * later injection needs a fresh context.
 */
package com.telvolin.view.series.games;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.playing.main.game.CompletedGamesItemViewModel;
import com.telvolin.view.playing.main.game.CompletedGamesItemViewModel_;

public final class SeriesGamesViewModel_
    extends SeriesGamesViewModel
{

  private Context context_;
  /**
   * Identity hash of the context last seen by bindTo; zero until the first bind.
   */
  private int alreadyBound_;
  private Object rootFragment_;
  private Object rootView_;

  private SeriesGamesViewModel_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private SeriesGamesViewModel_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Injects nothing, so every dependency stays unset until bindTo or rebind runs.
   */
  public SeriesGamesViewModel_() {
    super();
  }

  public static SeriesGamesViewModel_ getInstance_(Context context) {
    return new SeriesGamesViewModel_(context);
  }

  public static SeriesGamesViewModel_ getInstance_(Context context, Object rootFragment) {
    return new SeriesGamesViewModel_(context, rootFragment);
  }

  private void init_() {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_ .getInstance_();
    notifier = dependenciesProvider_ .getBaseNotifier(context_, rootFragment_);
    // The null checks keep LiveData that already exists, so a second init_ after rebind or bindTo
    // leaves current observers attached.
    if (completedGames == null) {
      completedGames = new MutableLiveData<>();
    }
    if (footerContainerVisibility == null) {
      footerContainerVisibility = new MutableLiveData<>();
    }
    if (totalScoreText == null) {
      totalScoreText = new MutableLiveData<>();
    }
    // The item view model is scoped to rootView_. That is the activity when rootView_ is a
    // FragmentActivity, otherwise rootView_ is cast to Fragment.
    // Without a root view the item view model already injected is kept.
    if (rootView_ != null) {
      completedGamesItemViewModel = dependenciesProvider_ .getCompletedGamesItemViewModel((rootView_ instanceof FragmentActivity)?ViewModelProviders.of(((FragmentActivity) rootView_)):ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_);
    }
    // Drops the references so the view model, which can outlive the screen, holds no context or
    // view after injection.
    context_ = null;
    rootView_ = null;
  }

  /**
   * Reinjects with a new context; rootView_ is already null here, so the item view model is left
   * as it is.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
    // Injects once per context object. A second call with the same context does nothing, which
    // also keeps this from being added as a lifecycle observer twice.
    if (alreadyBound_!= System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootView;
      init_();
      lifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  /**
   * Singleton that builds the dependencies; getInstance_ creates the default lazily on first use,
   * and setInstance_ replaces it for every later injection.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance_;

    public static DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(DependenciesProvider_ instance) {
      instance_ = instance;
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public CompletedGamesItemViewModel getCompletedGamesItemViewModel(ViewModelProvider key1, Context context, Object rootView) {
      CompletedGamesItemViewModel_ completedGamesItemViewModel = key1 .get(CompletedGamesItemViewModel_.class);
      // Binds the item view model to the same context and root view before handing it back.
      completedGamesItemViewModel.bindTo(context, rootView);
      return completedGamesItemViewModel;
    }

  }

}
