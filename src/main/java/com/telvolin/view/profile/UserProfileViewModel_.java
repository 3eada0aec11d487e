/*
 * Builds the view model and wires its dependencies. init_ takes each manager, the navigator and
 * the notifier from a replaceable DependenciesProvider_, creates any missing LiveData, fetches the
 * activity-scoped MainViewModel, and registers a forever observer on the current-user LiveData
 * that routes to currentUserLive. bindTo runs this once per distinct context and attaches the
 * model to the lifecycle, while onCleared removes the observer. init_ needs a FragmentActivity
 * context and throws otherwise.
 */
package com.telvolin.view.profile;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.User_;
import com.telvolin.model.stats.ArchiveGamesBlock_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class UserProfileViewModel_ extends UserProfileViewModel {
  private Context appContext;

  private Object rootView;

  private Object rootFragment;

  /**
   * Created lazily and then reused, so the instance registered in init_ is the same one removed in
   * onCleared.
   */
  protected Observer<User_> observerMethodForCurrentUserLive$User_;

  /**
   * Identity hash of the last bound context; it is 0 until the first bindTo.
   */
  private int alreadyBound;

  private UserProfileViewModel_(Context context) {
    this.appContext = context;
    init_();
  }

  private UserProfileViewModel_(Context context, Object rootFragment) {
    this.appContext = context;
    this.rootFragment = rootFragment;
    init_();
  }

  /**
   * With this constructor no injection happens until bindTo supplies a context and runs init_.
   */
  public UserProfileViewModel_() {
  }

  public static UserProfileViewModel_ getInstance_(Context context) {
    return new UserProfileViewModel_(context);
  }

  public static UserProfileViewModel_ getInstance_(Context context, Object fragment) {
    return new UserProfileViewModel_(context, fragment);
  }

  private void init_() {
    DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
    this.authenticationManager = dependenciesProvider.getAuthenticationManager(appContext, rootFragment);
    this.usersManager = dependenciesProvider.getUsersManager(appContext, rootFragment);
    this.archivesManager = dependenciesProvider.getArchivesManager(appContext, rootFragment);
    this.challengesManager = dependenciesProvider.getChallengesManager(appContext, rootFragment);
    this.gamesManager = dependenciesProvider.getGamesManager(appContext, rootFragment);
    this.analyticsManager = dependenciesProvider.getAnalyticsManager(appContext, rootFragment);
    this.navigator = dependenciesProvider.getUserProfileNavigator(appContext, rootFragment);
    this.notifier = dependenciesProvider.getBaseNotifier(appContext, rootFragment);
    // The null checks keep existing LiveData, with their observers and values, when init_ runs
    // again through rebind or bindTo.
    if (this.userProfile == null) {
      this.userProfile = new MutableLiveData<User_>();
    }
    if (this.userProfileGames == null) {
      this.userProfileGames = new MutableLiveData<ArchiveGamesBlock_>();
    }
    if (this.userProfileStats == null) {
      this.userProfileStats = new MutableLiveData<ArchiveStatsBlock_>();
    }
    if (this.toolbarUserName == null) {
      this.toolbarUserName = new MutableLiveData<String>();
    }
    if (this.visualState == null) {
      this.visualState = new MutableLiveData<UserProfileVisualState>();
    }
    // mainViewModel comes from the activity's ViewModelProvider, so it is shared with everything
    // else scoped to that activity.
    if (appContext instanceof FragmentActivity) {
      FragmentActivity activity = (FragmentActivity) appContext;
      ViewModelProvider viewModelProvider = ViewModelProviders.of(activity);
      this.mainViewModel = dependenciesProvider.getMainViewModel(viewModelProvider, appContext, rootView, (LifecycleOwner) appContext);
      // The context and root view are dropped once the MainViewModel is obtained, so the model
      // holds neither after init_; a later rebind or bindTo supplies them again.
      appContext = null;
      rootView = null;
      // observeForever is not tied to any lifecycle, so this registration stays active until
      // onCleared removes the cached observer.
      this.authenticationManager.getCurrentUserLive().observeForever(getObserverMethodForCurrentUserLive$User_());
    }
    else {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
  }

  public void rebind(Context context) {
    appContext = context;
    init_();
  }

  public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
    // A repeated call with the same context object skips re-injection and does not add the
    // lifecycle observer again; any other context runs init_ again and adds it.
    if (this.alreadyBound != System.identityHashCode(context)) {

      this.alreadyBound = System.identityHashCode(context);
      appContext = context;
      this.rootView = rootView;
      init_();
      lifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
    removeObserver_(getObserverMethodForCurrentUserLive$User_());
  }

  public Observer<User_> getObserverMethodForCurrentUserLive$User_() {
    if (observerMethodForCurrentUserLive$User_ == null) {
      observerMethodForCurrentUserLive$User_ = new Observer<User_>() {
        @Override
        public void onChanged(User_ param) {
          currentUserLive(param);
        }
      };
    }
    return observerMethodForCurrentUserLive$User_;
  }

  private void removeObserver_(Observer observer) {
    // Only the cached current-user observer is recognised; any other observer passed in is
    // ignored.
    if (observer == getObserverMethodForCurrentUserLive$User_()) {
      authenticationManager.getCurrentUserLive().removeObserver(observer);
    }
  }

  /**
   * One shared provider serves every instance; setInstance_ replaces it, which changes what each
   * later init_ receives.
   */
  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance_;

    public static DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
        instance_ = dependenciesProvider_;
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object fragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public UsersManager getUsersManager(Context context, Object fragment) {
      return UsersManager_.getInstance_(context);
    }

    public ArchivesManager getArchivesManager(Context context, Object fragment) {
      return ArchivesManager_.getInstance_(context);
    }

    public ChallengesManager getChallengesManager(Context context, Object fragment) {
      return ChallengesManager_.getInstance_(context);
    }

    public GamesManager getGamesManager(Context context, Object fragment) {
      return GamesManager_.getInstance_(context);
    }

    public AnalyticsManager getAnalyticsManager(Context context, Object fragment) {
      return AnalyticsManager_.getInstance_(context);
    }

    public UserProfileNavigator getUserProfileNavigator(Context context, Object fragment) {
      return UserProfileNavigator_.getInstance_(context, fragment);
    }

    public BaseNotifier getBaseNotifier(Context context, Object fragment) {
      return BaseNotifier_.getInstance_(context, fragment);
    }

    /**
     * The MainViewModel_ from the provider is bound to the same context and owner; its bindTo is
     * skipped when it is already bound to that context.
     */
    public MainViewModel getMainViewModel(ViewModelProvider vmProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
      MainViewModel_ viewModel = vmProvider.get(MainViewModel_.class);
      viewModel.bindTo(context, rootView, lifecycleOwner);
      return viewModel;
    }
  }
}
