/*
 * Subclass that supplies CompareMatchViewModel's dependencies. init_ pulls the four managers from
 * DependenciesProvider_, resolves both colors from the Context, creates any missing LiveData
 * holders, fetches the shared item view model from a ViewModelProvider and then calls
 * initializeDependencies. The public no-argument constructor injects nothing, so bindTo, rebind or
 * a Context-taking factory must run before the view model is used. init_ clears its Context and
 * root references at the end.
 */
package com.telvolin.view.playing.challenge.compare;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketManager_;

public final class CompareMatchViewModel_ extends CompareMatchViewModel {

  /**
   * Identity hash of the Context last bound; bindTo skips all work when it is called again with
   * the same Context.
   */
  private int alreadyBound_;

  private Context context_;
  private Object rootFragment_;

  private Object rootView_;

  private CompareMatchViewModel_(Context context_) {
    this.context_ = context_;
    // With only a Context, that Context is also the root used to choose a ViewModelProvider, so it
    // has to be a FragmentActivity.
    this.rootView_ = context_;
    init_();
  }

  private CompareMatchViewModel_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    // A null fragment falls back to the Context as the root.
    this.rootView_ = (rootFragment_ != null) ? rootFragment_ : context_;
    init_();
  }

  public CompareMatchViewModel_() {
  }

  public static CompareMatchViewModel_ getInstance_(Context context_) {
    return new CompareMatchViewModel_(context_);
  }

  public static CompareMatchViewModel_ getInstance_(Context context_, Object rootFragment_) {
    return new CompareMatchViewModel_(context_, rootFragment_);
  }

  private void init_() {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    this.authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
    this.webSocketManager = dependenciesProvider_.getWebSocketManager(context_, rootFragment_);
    this.gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
    this.userManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
    this.colorRed = ContextCompat.getColor(context_, R.color.colorRed);
    this.colorMain = ContextCompat.getColor(context_, R.color.colorMain);
    // Holders are created only when missing, so observers already attached survive a rebind;
    // jsonMatch is still replaced by initializeDependencies.
    if (gameItems == null) { 
      gameItems = new MutableLiveData<>();
    }
    if (otherUserScore == null) { 
      otherUserScore = new MutableLiveData<>();
    }
    if (pointsDifference == null) { 
      pointsDifference = new MutableLiveData<>();
    }
    if (pointsDifferenceColor == null) { 
      pointsDifferenceColor = new MutableLiveData<>();
    }
    if (pointsDifferenceVisibility == null) { 
      pointsDifferenceVisibility = new MutableLiveData<>();
    }
    if (currentUserScore == null) { 
      currentUserScore = new MutableLiveData<>();
    }
    if (otherUserName == null) { 
      otherUserName = new MutableLiveData<>();
    }
    if (myUserName == null) { 
      myUserName = new MutableLiveData<>();
    }
    if (myUserPlace == null) { 
      myUserPlace = new MutableLiveData<>();
    }
    if (otherUserPlace == null) { 
      otherUserPlace = new MutableLiveData<>();
    }
    if (compareViewState == null) { 
      compareViewState = new MutableLiveData<>();
    }
    if (jsonMatch == null) { 
      jsonMatch = new MutableLiveData<>();
    }
    // The root sets the ViewModelProvider scope: an activity root shares the row view model across
    // the activity, and anything else is cast to Fragment, so a root of another type fails here.
    gameItemViewModel = dependenciesProvider_.getCompareMatchesItemViewModel((rootView_ instanceof FragmentActivity)? ViewModelProviders.of(((FragmentActivity) rootView_)): ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_);
    initializeDependencies();
    // Cleared after use so the view model, which can outlive an activity, keeps no hold on it.
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context_) {
    this.context_ = context_;
    this.rootView_ = context_;
    init_();
  }

  /**
   * Re-initialises only for a new Context, then registers this object as an observer of the given
   * lifecycle; repeated calls with the same Context add no second observer.
   */
  public void bindTo(Context context_, Object rootView_, LifecycleOwner lifecycleOwner) {
    if (alreadyBound_ != System.identityHashCode(context_)) {
      alreadyBound_ = System.identityHashCode(context_);
      this.context_ = context_;
      this.rootView_ = rootView_;
      init_();
      lifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  public static class DependenciesProvider_ {

    /**
     * Lazily created shared provider; setInstance_ lets another provider, for example one
     * returning substitutes, serve all later init_ calls.
     */
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ preInstance) {
      instance = preInstance;
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object fragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public WebSocketManager getWebSocketManager(Context context, Object fragment) {
      return WebSocketManager_.getInstance_(context);
    }

    public GamesManager getGamesManager(Context context, Object fragment) {
      return GamesManager_.getInstance_(context);
    }

    public UsersManager getUsersManager(Context context, Object fragment) {
      return UsersManager_.getInstance_(context);
    }

    /**
     * ViewModelProvider returns the existing CompareMatchesItemViewModel_ for that scope when one
     * exists, so the same row template is rebound instead of being recreated.
     */
    public CompareMatchesItemViewModel getCompareMatchesItemViewModel(ViewModelProvider viewModelProvider, Context context, Object fragment) {
      CompareMatchesItemViewModel_ existingViewModel_ = viewModelProvider.get(CompareMatchesItemViewModel_.class);
      existingViewModel_.bindTo(context, fragment);
      return existingViewModel_;
    }
  }
}
