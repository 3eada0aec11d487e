/*
 * Builds and wires a view model for choosing a bowling center; every construction or binding path
 * ends in init_, which registers the instance on the default EventBus, pulls its collaborators
 * from the replaceable DependenciesProvider_ singleton, reads display strings from resources and
 * creates any missing LiveData. Bus events are delivered on the main thread and forwarded to
 * superclass handlers, then to the event's next listener, or to its failed listener if anything
 * throws. Location-permission calls reach the helper only when it has been set. bindTo attaches
 * the instance to a lifecycle owner, and onCleared takes it off the bus.
 */
package com.telvolin.view.play.newer.connect.select_bc;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.FailToLoadGooglePlaceObject_;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.ixrilix.declex.event.GooglePlaceObjectLoaded_;
import com.ixrilix.declex.event.LocationPermissionGranted_;
import com.ixrilix.declex.event.LocationPermissionsDenied_;
import com.ixrilix.declex.event.LocationUpdated_;
import com.ixrilix.declex.event.SimulateGameClaimed_;
import com.telvolin.R;
import com.telvolin.helper.LogsUtils;
import com.telvolin.helper.LogsUtils_;
import com.telvolin.helper.google.GooglePlaceHelper;
import com.telvolin.helper.google.GooglePlaceHelper_;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SelectBowlingCenterViewModel_ extends SelectBowlingCenterViewModel {
  /**
   * Holds the context only while init_ runs; init_ sets it back to null at its end, so after
   * construction or binding this field no longer keeps the Context reachable.
   */
  private Context context_;

  /**
   * Set only by the two-argument constructor and never cleared; it is handed to the provider
   * getters, where it stays null for instances built any other way.
   */
  private Object rootFragment_;

  /**
   * Set by bindTo and cleared again at the end of the init_ call that follows, so it is non-null
   * only during that call.
   */
  private Object rootView_;

  /**
   * Identity hash of the last context given to bindTo, zero before the first bind; a repeated bind
   * with the same context object skips init_ and avoids adding a second lifecycle observer.
   */
  private int alreadyBound_;

  /**
   * Both private constructors run init_ at once, so instances from getInstance_ arrive registered
   * and populated.
   */
  private SelectBowlingCenterViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private SelectBowlingCenterViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Unlike the factory paths, this constructor runs no init_, so collaborators and LiveData stay
   * unset until bindTo or rebind supplies a context.
   */
  public SelectBowlingCenterViewModel_() {
  }

  /**
   * Each call builds a fresh instance; nothing is cached here.
   */
  public static SelectBowlingCenterViewModel_ getInstance_(Context context) {
    return new SelectBowlingCenterViewModel_(context);
  }

  public static SelectBowlingCenterViewModel_ getInstance_(Context context, Object rootFragment) {
    return new SelectBowlingCenterViewModel_(context, rootFragment);
  }

  /**
   * Runs on every construction, rebind and first bind; the Resources object is read before
   * context_ is cleared at the end, and initializeDependencies is called only after every field
   * above has been assigned.
   */
  private void init_() {
    // A second registration of the same subscriber makes EventBus throw; the helper swallows that,
    // so re-running init_ leaves a single registration.
    registerWithEventBus_();
    // Collaborators come from whatever provider is installed, so a provider passed to setInstance_
    // before this point changes what every later init_ receives.
    DependenciesProvider_ inst = DependenciesProvider_.getInstance_();
    Resources r_ = context_.getResources();
    this.authenticationManager = inst.getAuthenticationManager(context_, rootFragment_);
    this.logsUtils = inst.getLogsUtils(context_, rootFragment_);
    this.bowlingCentersManager = inst.getBowlingCentersManager(context_, rootFragment_);
    this.settingsManager = inst.getSettingsManager(context_);
    this.notifier = inst.getSelectBowlingCenterNotifier(context_, rootFragment_);
    this.locationHelper = inst.getLocationPermissionHelper(context_, rootFragment_);
    this.telvolinLocationManager = inst.getTelvolinLocationManager(context_, rootFragment_);
    this.placeHelper = inst.getGooglePlaceHelper(context_, rootFragment_);
    this.analyticsManager = inst.getAnalyticsManager(context_, rootFragment_);
    this.gamesManager = inst.getGamesManager(context_, rootFragment_);
    this.loggingManager = inst.getLoggingManager(context_, rootFragment_);
    // Display strings are reloaded on each init_; playUpdate and updateNeededTopbarText read the
    // same resource.
    this.playCouldConnect=r_.getString(R.string.play_checklist_top_bar_text);
    this.playCouldNotFind=r_.getString(R.string.play_could_not_find);
    this.canConnectPlay=r_.getString(R.string.play_connect);
    this.playUpdate=r_.getString(R.string.play_turn_update_needed_top_bar_text);
    this.simulatePlayerName=r_.getString(R.string.play_game_simulate_player_name);
    this.connectingTopbarText=r_.getString(R.string.play_connecting_top_bar_text);
    this.couldNotConnectTopbarText=r_.getString(R.string.play_could_not_connect);
    this.turnOnLocationTopbarText=r_.getString(R.string.play_turn_on_location_button);
    this.updateNeededTopbarText=r_.getString(R.string.play_turn_update_needed_top_bar_text);
    // The activity field is set only when the context is an Activity; otherwise it keeps its
    // earlier value and a warning names the context class.
    Context context_ = this.context_;
    if (context_ instanceof Activity) {
      this.activity = ((Activity) context_);
    } else {
      Log.w("SelectBowlingCenterView", "Due to Context class " + this.context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
    }
    // LiveData objects are created only when absent, so a rebind keeps the existing instances and
    // anything observing them stays attached.
    if (selectBCDisplayState == null) {
      selectBCDisplayState = new MutableLiveData<>();
    }
    if (titleForState == null) {
      titleForState = new MutableLiveData<>();
    }
    if (locationInfoForMapMutableLiveData == null) {
      locationInfoForMapMutableLiveData = new MutableLiveData<>();
    }
    // Runs while context_ still holds the context, before the two lines below clear it.
    initializeDependencies();
    this.context_ = null;
    rootView_ = null;
  }

  /**
   * Keeps rootFragment_ as it was and re-runs init_, which fetches the collaborators and strings
   * again for the new context.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Any failure to register is ignored, leaving the instance without bus events rather than
   * failing construction.
   */
  private void registerWithEventBus_() {
    try {
      EventBus.getDefault().register(this);
    } catch (Throwable e) { /* ignore */ }
  }

  /**
   * Each handler below has the same shape: call the superclass method with the event's payload,
   * then run the next listener if one is set; a Throwable from either step goes to the failed
   * listener if set and is otherwise dropped.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationPermissionGranted_(LocationPermissionGranted_ event) {
    try {
      this.doRequestLocation();
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationUpdated_(LocationUpdated_ event) {
    try {
      this.locationUpdated(event.getLocation());
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationPermissionsDenied_(LocationPermissionsDenied_ event) {
    try {
      this.permissionsDeniedViewState(event.getNeverAskAgain());
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
    try {
      // Passes this instance as the caller, so the permission helper's callbacks are tied to this
      // view model.
      this.checkLocationPermissions(this);
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFailToLoadGooglePlaceObject_(FailToLoadGooglePlaceObject_ event) {
    try {
      this.googlePlaceFailToLoaded(event.getError());
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSimulateGameClaimed_(SimulateGameClaimed_ event) {
    try {
      this.simulateGamesClaimed(event.getGame());
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGooglePlaceObjectLoaded_(GooglePlaceObjectLoaded_ event) {
    try {
      this.googlePlaceLoaded(event.getPlace());
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    } catch (Throwable e) {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }

  /**
   * The null check covers instances made with the no-argument constructor that were never bound,
   * where locationHelper is still unset.
   */
  public void setUiIsListeningEvents() {
    if (this.locationHelper!= null) {
      this.locationHelper.setUiIsListeningEvents();
    }
  }

  public void unsetUiIsListeningEvents() {
    if (this.locationHelper!= null) {
      this.locationHelper.unsetUiIsListeningEvents();
    }
  }

  public void checkLocationPermissions(final Object caller) {
    if (this.locationHelper!= null) {
      this.locationHelper.checkLocationPermissions(caller);
    }
  }

  public LocationPermissionHelper getLocationHelper() {
    return this.locationHelper;
  }

  /**
   * Forwards a permission result with its request code and arrays unchanged; without a helper the
   * result is dropped.
   */
  public void afterLocationPermissionRequested(final int requestCode, final String[] permissions,
      final int[] grantResults, Activity currentActivity) {
    if (this.locationHelper!= null) {
      this.locationHelper.afterLocationPermissionRequested(requestCode, permissions, grantResults, currentActivity);
    }
  }

  public void bindTo(Context context, Object rootView, LifecycleOwner owner) {
    // A context with a different identity hash re-runs init_ and adds this instance as a lifecycle
    // observer of the new owner.
    if (this.alreadyBound_ != System.identityHashCode(context)) {
      this.alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootView;
      this.init_();
      // Registering as an observer lets the superclass's lifecycle-annotated methods run on the
      // owner's events.
      owner.getLifecycle().addObserver(this);
    }
  }

  /**
   * Unregistering here stops bus events from reaching a cleared view model; any failure there is
   * ignored.
   */
  @Override
  public void onCleared() {
    super.onCleared();
    unregisterWithEventBus_();
  }

  private void unregisterWithEventBus_() {
    try {
      EventBus.getDefault().unregister(this);
    } catch (Throwable e) { /* ignore */ }
  }

  /**
   * Supplies each collaborator through an overridable method, so a subclass installed with
   * setInstance_ can return replacements.
   */
  public static class DependenciesProvider_ {
    /**
     * Created lazily by the first getInstance_ call and shared by every view model built
     * afterwards.
     */
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Replaces the shared provider; passing null makes the next getInstance_ create a default one.
     */
    public static void setInstance_(DependenciesProvider_ inst) {
      instance = inst;
    }

    /**
     * Most getters ignore rootFragment; only the notifier and the place helper getters forward it.
     */
    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);

    }

    public LogsUtils getLogsUtils(Context context, Object rootFragment) {
      return LogsUtils_.getInstance_(context);

    }

    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
      return BowlingCentersManager_.getInstance_(context);

    }

    /**
     * Unlike the other getters, which use getInstance_, this one constructs a new SettingsManager_
     * on each call.
     */
    public SettingsManager getSettingsManager(Context context) {
      return new SettingsManager_(context);

    }

    public SelectBowlingCenterNotifier getSelectBowlingCenterNotifier(Context context,
        Object rootFragment) {
      return SelectBowlingCenterNotifier_.getInstance_(context, rootFragment);

    }

    public LocationPermissionHelper getLocationPermissionHelper(Context context,
        Object rootFragment) {
      return LocationPermissionHelper_.getInstance_(context);

    }

    public TelvolinLocationManager getTelvolinLocationManager(Context context,
        Object rootFragment) {
      return TelvolinLocationManager_.getInstance_(context);

    }

    public GooglePlaceHelper getGooglePlaceHelper(Context context, Object rootFragment) {
      return GooglePlaceHelper_.getInstance_(context,rootFragment);

    }

    public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
      return AnalyticsManager_.getInstance_(context);

    }

    public GamesManager getGamesManager(Context context, Object rootFragment) {
      return GamesManager_.getInstance_(context);

    }

    public LoggingManager getLoggingManager(Context context, Object rootFragment) {
      return LoggingManager_.getInstance_(context);

    }
  }
}
