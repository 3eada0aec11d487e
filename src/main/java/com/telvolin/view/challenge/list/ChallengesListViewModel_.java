/*
 * Wires ChallengesListViewModel with its managers, LiveData fields and three child item view
 * models, and feeds EventBus location events and list updates into the base class. init_ registers
 * with the default EventBus and pulls every dependency from the replaceable DependenciesProvider_
 * singleton. It then creates any missing LiveData, calls initializeDependencies and drops the
 * context and root view. bindTo is the usual entry point for an instance from a ViewModelProvider:
 * it runs init_ once per distinct context and adds the view model as a lifecycle observer.
 * onCleared unregisters from the bus, and the three update methods move their work onto a
 * background executor before calling the base implementation.
 */
package com.telvolin.view.challenge.list;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.event.FailToLoadGooglePlaceObject_;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.ixrilix.declex.event.LoadingLocation_;
import com.ixrilix.declex.event.LocationPermissionsDenied_;
import com.ixrilix.declex.event.LocationUpdated_;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Final wiring subclass with no logic of its own. The private constructors serve getInstance_. The
 * public no-argument one lets a ViewModelProvider create the instance, which stays unwired until
 * bindTo or rebind runs init_.
 */
public final class ChallengesListViewModel_
    extends ChallengesListViewModel
{

  /**
   * Context for the current init_ pass only. A constructor, rebind or bindTo sets it, and the end
   * of init_ sets it back to null.
   */
  private Context context_;
  /**
   * Root handed to the dependency getters. Only the two-argument constructor sets it, so an
   * instance created through bindTo keeps it null.
   */
  private Object rootFragment_;
  /**
   * Scope owner for the child view models, a FragmentActivity or a Fragment. When null, init_
   * leaves the existing children untouched.
   */
  private Object rootView_;
  /**
   * identityHashCode of the context last given to bindTo, with 0 meaning never bound. When the
   * hash matches, bindTo returns without work.
   */
  private int alreadyBound_ = 0;

  private ChallengesListViewModel_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private ChallengesListViewModel_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    // The same object is both the root for the dependency getters and the scope owner for the
    // child view models.
    rootView_ = rootFragment;
    init_();
  }

  public ChallengesListViewModel_() {
  }

  public static ChallengesListViewModel_ getInstance_(Context context) {
    return new ChallengesListViewModel_(context);
  }

  public static ChallengesListViewModel_ getInstance_(Context context, Object rootFragment) {
    return new ChallengesListViewModel_(context, rootFragment);
  }

  private void init_() {
    registerWithEventBus_();
    // The provider is read on every init_, so one installed through setInstance_ before a bind
    // supplies every dependency below.
    DependenciesProvider_ itsDependenciesProvider = DependenciesProvider_.getInstance_();
    challengesManager = itsDependenciesProvider.getChallengesManager(context_, rootFragment_);
    settingsManager = itsDependenciesProvider.getSettingsManager(context_, rootFragment_);
    navigator = itsDependenciesProvider.getChallengesNavigator(context_, rootFragment_);
    authenticationManager = itsDependenciesProvider.getAuthenticationManager(context_, rootFragment_);
    locationHelper = itsDependenciesProvider.getLocationPermissionHelper(context_, rootFragment_);
    telvolinLocationManager = itsDependenciesProvider.getTelvolinLocationManager(context_, rootFragment_);
    // When the context is not an Activity, activity keeps whatever value an earlier bind left in
    // it.
    if (context_ instanceof Activity) {
      activity = ((Activity) context_);
    } else {
      Log.w("ChallengesListViewModel", ("Due to Context class "+ context_ .getClass().getSimpleName()+", the @RootContext Activity won't be populated"));
    }
    // Each LiveData is created only if absent. Repeated init_ calls from rebind or bindTo
    // therefore keep the same objects and the observers already attached to them.
    if (this.matchHighlightedItems == null) {
      this.matchHighlightedItems = new MutableLiveData<>();
    }
    if (this.matchToShowInLiveScoring == null) {
      this.matchToShowInLiveScoring = new MutableLiveData<>();
    }
    if (this.challengesItems == null) {
      this.challengesItems = new MutableLiveData<>();
    }
    if (this.nearbyChallenges == null) {
      this.nearbyChallenges = new MutableLiveData<>();
    }
    if (this.noChallengesIndicatorVisibility == null) {
      this.noChallengesIndicatorVisibility = new MutableLiveData<>();
    }
    if (this.loadingIndicatorVisibility == null) {
      this.loadingIndicatorVisibility = new MutableLiveData<>();
    }
    if (this.challengeListVisibility == null) {
      this.challengeListVisibility = new MutableLiveData<>();
    }
    if (this.visualState == null) {
      this.visualState = new MutableLiveData<>();
    }
    // When set, rootView_ must be a FragmentActivity or a Fragment here. It decides which ViewModelProvider
    // owns the three child view models, and therefore whether they are shared across the activity
    // or kept per fragment.
    if (rootView_ != null) {
    // The getter fetches or creates the child in the chosen provider and then calls the child's
    // bindTo with the same context and root, which wires the child's own dependencies.
    challengeItemViewModel = (( rootView_ instanceof FragmentActivity)?itsDependenciesProvider.getChallengeItemForListViewModel(ViewModelProviders.of(((FragmentActivity) rootView_)), context_, rootView_):itsDependenciesProvider.getChallengeItemForListViewModel(ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_));
    matchHighlightedItemViewModel = (( rootView_ instanceof FragmentActivity)?itsDependenciesProvider.getHighlightedItemForListViewModel(ViewModelProviders.of(((FragmentActivity) rootView_)), context_, rootView_):itsDependenciesProvider.getHighlightedItemForListViewModel(ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_));
    nearChallengeItemViewModel = (( rootView_ instanceof FragmentActivity)?itsDependenciesProvider.getNearChallengeItemForListViewModel(ViewModelProviders.of(((FragmentActivity) rootView_)), context_, rootView_):itsDependenciesProvider.getNearChallengeItemForListViewModel(ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_));
    }
    // Runs after every field and child view model above is assigned, while context_ and rootView_
    // are still set.
    initializeDependencies();
    // The context and root view are dropped; the next bindTo or rebind must supply them again.
    // The activity field keeps the Activity, as requestLocation and navigateToEnableLocation need
    // it, until a bind with another Activity replaces it.
    context_ = null;
    rootView_ = null;
  }

  /**
   * init_ has already set rootView_ to null, so a rebind skips the child view model step and keeps
   * the existing children. alreadyBound_ is untouched, so a later bindTo with the same context
   * still returns early.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  private void registerWithEventBus_() {
    try {
      // EventBus rejects a second register of the same subscriber with an exception. Catching
      // Throwable turns that, and any other failure, into a no-op, so repeated init_ calls do not
      // throw.
      EventBus.getDefault().register(this);
    } catch (Throwable _eventBusException) {
    }
  }

  /**
   * All six subscribers share one shape: run on the main thread, call the base-class handler, then
   * run the event's next listener. A Throwable from either goes to the event's failed listener if
   * set and is dropped otherwise.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationUpdated_(LocationUpdated_ event) {
    try {
      onLocationUpdated(event.getLocation());
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable _ex) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(_ex);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
    try {
      // Passes this view model as the caller of the helper's permission check, which is a no-op
      // while locationHelper is null.
      checkLocationPermissions(this);
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable _ex) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(_ex);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFailToLoadGooglePlaceObject_(FailToLoadGooglePlaceObject_ event) {
    try {
      googlePlaceFailToLoaded(event.getError());
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable _ex) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(_ex);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationPermissionGranted_(com.ixrilix.declex.event.LocationPermissionGranted_ event) {
    try {
      doRequestLocation();
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable _ex) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(_ex);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationPermissionsDenied_(LocationPermissionsDenied_ event) {
    try {
      // The event's never-ask-again flag is passed through unchanged.
      permissionsDeniedViewState(event.getNeverAskAgain());
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable _ex) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(_ex);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadingLocation_(LoadingLocation_ event) {
    try {
      loadingLocationViewState();
      if (event.getNextListener()!= null) {
        event.getNextListener().run();
      }
    } catch (Throwable _ex) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(_ex);
      }
    }
  }

  /**
   * Returns at once. The base implementation runs later on the background executor, so callers
   * cannot rely on the lists being updated when this returns.
   */
  @Override
  public void updateChallenges(final List<MatchTournamentEvent> challenges) {
    // Zero delay: the task is submitted for immediate execution.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


      @Override
      public void execute() {
        try {
          ChallengesListViewModel_.super.updateChallenges(challenges);
        } catch (Throwable e) {
          // Errors are not rethrown inside the worker. They go to the default uncaught exception
          // handler together with the worker thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

  /**
   * Same background hand-off as updateChallenges, for the location-based list.
   */
  @Override
  public void updateChallengesByLocation(final List<MatchTournamentEvent> challenges) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


      @Override
      public void execute() {
        try {
          ChallengesListViewModel_.super.updateChallengesByLocation(challenges);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

  /**
   * Same background hand-off as updateChallenges, for the highlighted matches.
   */
  @Override
  public void updateHighlightedMatches(final List<MatchTournamentEvent> challenges) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


      @Override
      public void execute() {
        try {
          ChallengesListViewModel_.super.updateHighlightedMatches(challenges);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

  /**
   * Both branches return the field's value, so the result is null whenever no helper has been
   * assigned.
   */
  public LocationPermissionHelper getLocationHelper() {
    if (locationHelper!= null) {
      return locationHelper;
    } else {
      return null;
    }
  }

  /**
   * Forwards the permission result to the helper. Like the three delegates below, it does nothing
   * while locationHelper is null.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  public void afterLocationPermissionRequested(final int requestCode, final String[] permissions, final int[] grantResults) {
    if (locationHelper!= null) {
      locationHelper.afterLocationPermissionRequested(requestCode, permissions, grantResults);
    }
  }

  public void unsetUiIsListeningEvents() {
    if (locationHelper!= null) {
      locationHelper.unsetUiIsListeningEvents();
    }
  }

  public void checkLocationPermissions(final Object caller) {
    if (locationHelper!= null) {
      locationHelper.checkLocationPermissions(caller);
    }
  }

  public void setUiIsListeningEvents() {
    if (locationHelper!= null) {
      locationHelper.setUiIsListeningEvents();
    }
  }

  /**
   * The guard is keyed on the context's identityHashCode. Example: bindTo with activity A, then A
   * again, runs init_ once, and a later bindTo with another activity B runs it again. rootFragment
   * becomes rootView_ only, never rootFragment_. observingLifecycleOwner must be non-null.
   */
  public void bindTo(Context context, Object rootFragment, LifecycleOwner observingLifecycleOwner) {
    if (alreadyBound_!= System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootFragment;
      init_();
      // Added after init_, so observer callbacks see wired fields. Each new context adds this view
      // model to one more owner, and earlier owners are not detached here.
      observingLifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    // Base cleanup runs first, then the bus registration is dropped so no later events reach this
    // instance. A failed unregister is ignored.
    super.onCleared();
    unregisterWithEventBus_();
  }

  private void unregisterWithEventBus_() {
    try {
      EventBus.getDefault().unregister(this);
    } catch (Throwable _eventBusException) {
    }
  }

  /**
   * Extends LocationPermissionGranted and only registers itself with EventBus at construction and
   * on rebind. The stored context_ and rootFragment_ are not read in this class.
   */
  public final static class LocationPermissionGranted_
      extends LocationPermissionGranted
  {

    private Context context_;
    private Object rootFragment_;

    private LocationPermissionGranted_(Context context) {
      super();
      context_ = context;
      init_();
    }

    private LocationPermissionGranted_(Context context, Object rootFragment) {
      super();
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
    }

    public static LocationPermissionGranted_ getInstance_(Context context) {
      return new LocationPermissionGranted_(context);
    }

    public static LocationPermissionGranted_ getInstance_(Context context, Object rootFragment) {
      return new LocationPermissionGranted_(context, rootFragment);
    }

    private void init_() {
      registerWithEventBus_();
    }

    public void rebind(Context context) {
      context_ = context;
      init_();
    }

    private void registerWithEventBus_() {
      try {
        EventBus.getDefault().register(this);
      } catch (Throwable _eventBusException) {
      }
    }

  }

  /**
   * Lazily created, unsynchronized static singleton that every init_ here asks for dependencies.
   * The manager getters ignore or forward rootFragment, and the three view model getters fetch
   * from the given provider and bind the result before returning it.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Replacing the instance changes what all later init_ calls receive. Passing null makes the
     * next getInstance_ create a fresh default.
     */
    public static void setInstance_(DependenciesProvider_ newInstance) {
      instance = newInstance;
    }

    public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
      return ChallengesManager_.getInstance_(context);
    }

    public SettingsManager getSettingsManager(Context context, Object rootFragment) {
      return SettingsManager_.getInstance_(context, rootFragment);
    }

    public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
      return ChallengesNavigator_.getInstance_(context, rootFragment);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public LocationPermissionHelper getLocationPermissionHelper(Context context, Object rootFragment) {
      return LocationPermissionHelper_.getInstance_(context);
    }

    public TelvolinLocationManager getTelvolinLocationManager(Context context, Object rootFragment) {
      return TelvolinLocationManager_.getInstance_(context);
    }

    public ChallengeItemForListViewModel getChallengeItemForListViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
      ChallengeItemForListViewModel_ viewModel = viewModelProvider.get(ChallengeItemForListViewModel_.class);
      viewModel.bindTo(context, rootFragment);
      return viewModel;
    }

    /**
     * HighlightedItemForListViewModel_.bindTo returns early for a context it has already seen, so
     * a repeated request in the same scope reuses the stored instance without rewiring it.
     */
    public HighlightedItemForListViewModel getHighlightedItemForListViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
      HighlightedItemForListViewModel_ viewModel = viewModelProvider.get(HighlightedItemForListViewModel_.class);
      viewModel.bindTo(context, rootFragment);
      return viewModel;
    }

    public NearChallengeItemForListViewModel getNearChallengeItemForListViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
      NearChallengeItemForListViewModel_ viewModel = viewModelProvider.get(NearChallengeItemForListViewModel_.class);
      viewModel.bindTo(context, rootFragment);
      return viewModel;
    }

  }

}
