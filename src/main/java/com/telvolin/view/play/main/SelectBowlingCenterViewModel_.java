package com.telvolin.view.play.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.FailToLoadGooglePlaceObject_;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.ixrilix.declex.event.GooglePlaceObjectLoaded_;
import com.ixrilix.declex.event.LocationPermissionGranted_;
import com.ixrilix.declex.event.LocationPermissionsDenied_;
import com.ixrilix.declex.event.LocationUpdated_;
import com.ixrilix.declex.event.ShowNoBowlingCentersNearby_;
import com.ixrilix.declex.event.SimulateGameClaimed_;
import com.telvolin.R;
import com.telvolin.helper.google.GooglePlaceHelper;
import com.telvolin.helper.google.GooglePlaceHelper_;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.LoggingManager;
import com.telvolin.manager.LoggingManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNavigator_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclass that fills the injected fields, string resources and LiveData of
 * SelectBowlingCenterViewModel, and forwards EventBus events to its handlers on the main thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectBowlingCenterViewModel_
        extends SelectBowlingCenterViewModel {


    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    // Identity hash of the context last passed to bindTo. A new instance starts at 0, so its first
    // bindTo always injects.
    private int alreadyBound_ = 0;

    // Private constructors inject at once, so the instance is ready when getInstance_ returns it.
    private SelectBowlingCenterViewModel_(Context context) {
        context_ = context;
        init_();
    }


    private SelectBowlingCenterViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }


    // The public constructor injects nothing. Fields stay unset until bindTo or rebind runs init_.
    public SelectBowlingCenterViewModel_() {
        super();
    }


    public static SelectBowlingCenterViewModel_ getInstance_(Context context) {
        return new SelectBowlingCenterViewModel_(context);
    }

    public static SelectBowlingCenterViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SelectBowlingCenterViewModel_(context, rootFragment);
    }

    // Runs again on every rebind and on every bindTo with a new context, so each step must
    // tolerate repetition.
    private void init_() {
        // Registers before the dependencies exist. An event delivered now would reach handlers
        // with null fields, and their failure would go to the event's failed listener.
        registerWithEventBus_();
        DependenciesProvider_ dependencies = DependenciesProvider_.getInstance_();
        // context_ must be non-null here. Calling rebind or bindTo with null throws at this line.
        Resources resources_ = context_.getResources();
        this.authenticationManager = dependencies.getAuthenticationManager(context_, rootFragment_);
        this.archivesManager = dependencies.getArchivesManager(context_, rootFragment_);
        this.bowlingCentersManager = dependencies.getBowlingCentersManager(context_, rootFragment_);
        this.settingsManager = dependencies.getSettingsManager(context_, rootFragment_);
        this.notifier = dependencies.getSelectBowlingCenterNotifier(context_, rootFragment_);
        this.navigator = dependencies.getSelectGameNavigator(context_, rootFragment_);
        this.locationHelper = dependencies.getLocationPermissionHelper(context_, rootFragment_);
        this.telvolinLocationManager = dependencies.getTelvolinLocationManager(context_, rootFragment_);
        this.placeHelper = dependencies.getGooglePlaceHelper(context_, rootFragment_);
        this.analyticsManager = dependencies.getAnalyticsManager(context_, rootFragment_);
        this.gamesManager = dependencies.getGamesManager(context_, rootFragment_);
        this.loggingManager = dependencies.getLoggingManager(context_, rootFragment_);
        playCouldConnect = resources_.getString(R.string.play_connect);
        playCouldNotFind = resources_.getString(R.string.play_could_not_find);
        canConnectPlay = resources_.getString(R.string.play_connect);
        playUpdate = resources_.getString(R.string.play_turn_update_needed_top_bar_text);
        simulatePlayerName = resources_.getString(R.string.play_game_simulate_player_name);
        connectingTopbarText = resources_.getString(R.string.play_connecting_top_bar_text);
        couldNotConnectTopbarText = resources_.getString(R.string.play_could_not_connect);
        turnOnLocationTopbarText = resources_.getString(R.string.play_turn_on_location_button);
        updateNeededTopbarText = resources_.getString(R.string.play_turn_update_needed_top_bar_text);
        // activity is assigned only for an Activity context. Otherwise it keeps its previous
        // value, which is null on the first pass.
        if (context_ instanceof Activity) {
            this.activity = ((Activity) context_);
        } else {
            Log.w("SelectBowlingCenterView", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
        }
        // LiveData is created only when missing, so a repeated init_ keeps the same instances and
        // the observers already attached to them.
        if (selectBCDisplayState == null) {
            selectBCDisplayState = new MutableLiveData<>();
        }
        if (titleForState == null) {
            titleForState = new MutableLiveData<>();
        }
        if (locationInfoForMapMutableLiveData == null) {
            locationInfoForMapMutableLiveData = new MutableLiveData<>();
        }
        // Runs last, after every injected field, string and LiveData is in place.
        initializeDependencies();
        // The context and root view are dropped after injection, so the view model holds no
        // reference to them. rootFragment_ is kept.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Static DI root Holder class.
     */
    public static class DependenciesProvider_ {


        /**
         * The instance of {@link SelectBowlingCenterViewModel_.DependenciesProvider_}
         * that will be used to get all the dependencies of {@link SelectBowlingCenterViewModel_}
         */
        private static DependenciesProvider_ instance = null;


        /**
         * Gets the current instance of {@link SelectBowlingCenterViewModel_.DependenciesProvider_}
         * to provide the dependencies for
         *
         * @return The current instance of {@link SelectBowlingCenterViewModel_.DependenciesProvider_}
         * created for the injection of {@link SelectBowlingCenterViewModel_}, or generate a new one        */
        public static DependenciesProvider_ getInstance_() {
            // The first call installs a default provider. Later calls return whatever setInstance_
            // stored last.
            if (instance == null) {
                setInstance_(new DependenciesProvider_());
            }
            return instance;
        }


        /**
         * Allows to change the behaviour of {@link SelectBowlingCenterViewModel_.DependenciesProvider_}
         * overriding the next calls to {@link SelectBowlingCenterViewModel_.DependenciesProvider_#getInstance_()}
         * to return a customized instance
         *
         * @param customizedInstance Customized instance for the {@link SelectBowlingCenterViewModel_.DependenciesProvider_}
         *                           It must extend from {@link SelectBowlingCenterViewModel_.DependenciesProvider_}
         */
        public static void setInstance_(DependenciesProvider_ customizedInstance) {
            // Affects every view model injected afterwards. Passing null makes the next
            // getInstance_ create a default provider again.
            SelectBowlingCenterViewModel_.DependenciesProvider_.instance = customizedInstance;
        }


        /**
         * Override to change the instance of {@link AuthenticationManager}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link AuthenticationManager_}
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            // Only the settings manager, notifier, navigator and place helper also receive
            // rootFragment. The other getters pass the context alone.
            return com.telvolin.manager.AuthenticationManager_.getInstance_(context);
        }


        /**
         * Override to change the instance of {@link ArchivesManager}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link ArchivesManager_}
         */
        public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
            return com.telvolin.manager.ArchivesManager_.getInstance_(context);
        }


        /**
         * Override to change the instance of {@link BowlingCentersManager}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link BowlingCentersManager_}
         */
        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return com.telvolin.manager.BowlingCentersManager_.getInstance_(context);
        }


        /**
         * Override to change the instance of {@link SettingsManager}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link SettingsManager_}
         */
        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return SettingsManager_.getInstance_(context, rootFragment);
        }


        /**
         * Override to change the instance of {@link SelectBowlingCenterNotifier}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link SelectBowlingCenterNotifier_}
         */
        public SelectBowlingCenterNotifier getSelectBowlingCenterNotifier(Context context, Object rootFragment) {
            return SelectBowlingCenterNotifier_.getInstance_(context, rootFragment);
        }


        /**
         * Override to change the instance of {@link SelectGameNavigator}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link SelectGameNavigator_}
         */
        public SelectGameNavigator getSelectGameNavigator(Context context, Object rootFragment) {
            return SelectGameNavigator_.getInstance_(context, rootFragment);
        }


        /**
         * Override to change the instance of {@link LocationPermissionHelper}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link LocationPermissionHelper_}
         */
        public LocationPermissionHelper getLocationPermissionHelper(Context context, Object rootFragment) {
            return LocationPermissionHelper_.getInstance_(context);
        }


        /**
         * Override to change the instance of {@link TelvolinLocationManager}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link TelvolinLocationManager_}
         */
        public TelvolinLocationManager getTelvolinLocationManager(Context context, Object rootFragment) {
            return TelvolinLocationManager_.getInstance_(context);
        }


        /**
         * Override to change the instance of {@link GooglePlaceHelper}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link GooglePlaceHelper_}
         */
        public GooglePlaceHelper getGooglePlaceHelper(Context context, Object rootFragment) {
            return GooglePlaceHelper_.getInstance_(context, rootFragment);
        }


        /**
         * Override to change the instance of {@link AnalyticsManager}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link AnalyticsManager_}
         */
        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return com.telvolin.manager.AnalyticsManager_.getInstance_(context);
        }


        /**
         * Override to change the instance of {@link GamesManager}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link GamesManager_}
         */
        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return com.telvolin.manager.GamesManager_.getInstance_(context);
        }


        /**
         * Override to change the instance of {@link LoggingManager}
         * that {@link SelectBowlingCenterViewModel} will use
         *
         * @param context The context that is creating the instance of {@link SelectBowlingCenterViewModel_}
         * @return The instance, by default the one from {@link LoggingManager_}
         */
        public LoggingManager getLoggingManager(Context context, Object rootFragment) {
            return com.telvolin.manager.LoggingManager_.getInstance_(context);
        }
    }

    /**
     * Runs the injection again with the given context.
     */
    public void rebind(Context context) {
        // rootFragment_ is reused from construction, and rootView_ and alreadyBound_ are left
        // unchanged. A later bindTo with a new context still injects again.
        context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        // EventBus throws when a subscriber is already registered. Repeated init_ calls therefore
        // reach this catch and leave the existing registration in place.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable exception_) {
            // Registration failures are ignored
        }
    }

    // Every handler below follows the same pattern. It runs the base method, then the event's next
    // listener, but only when nothing threw. Any Throwable, including one from the next listener,
    // goes to the failed listener, or is dropped when there is none.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationUpdated_(final LocationUpdated_ event_) {
        try {
            super.onLocationUpdated(event_.getLocation());
            if (event_.getNextListener() != null) {
                event_.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event_.getFailedListener() != null) {
                event_.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGooglePlaceObjectLoaded_(final GooglePlaceObjectLoaded_ event_) {
        try {
            super.googlePlaceLoaded(event_.getPlace());
            if (event_.getNextListener() != null) {
                event_.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event_.getFailedListener() != null) {
                event_.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimulateGameClaimed_(final SimulateGameClaimed_ event_) {
        try {
            super.simulateGamesClaimed(event_.getGame());
            if (event_.getNextListener() != null) {
                event_.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event_.getFailedListener() != null) {
                event_.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationPermissionGranted_(final LocationPermissionGranted_ event_) {
        try {
            super.doRequestLocation();
            if (event_.getNextListener() != null) {
                event_.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event_.getFailedListener() != null) {
                event_.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoogleLocationRequestPermissions_(final GoogleLocationRequestPermissions_ event_) {
        try {
            // The view model itself is passed as the context argument, not an Android Context.
            checkLocationPermissions(this);
            if (event_.getNextListener() != null) {
                event_.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event_.getFailedListener() != null) {
                event_.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowNoBowlingCentersNearby_(final ShowNoBowlingCentersNearby_ event_) {
        try {
            super.showNoBowlingCentersNearby(event_.getCurrentLocation(), event_.getBowlingCenterLocation());
            if (event_.getNextListener() != null) {
                event_.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event_.getFailedListener() != null) {
                event_.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailToLoadGooglePlaceObject_(final FailToLoadGooglePlaceObject_ event_) {
        try {
            super.googlePlaceFailToLoaded(event_.getError());
            if (event_.getNextListener() != null) {
                event_.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event_.getFailedListener() != null) {
                event_.getFailedListener().onFailed(exception_);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationPermissionsDenied_(final LocationPermissionsDenied_ event_) {
        try {
            super.permissionsDeniedViewState(event_.getNeverAskAgain());
            if (event_.getNextListener() != null) {
                event_.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event_.getFailedListener() != null) {
                event_.getFailedListener().onFailed(exception_);
            }
        }
    }

    // These delegates do nothing while locationHelper is null, such as before the first injection.
    public void unsetUiIsListeningEvents() {
        if (locationHelper != null) {
            locationHelper.unsetUiIsListeningEvents();
        }
    }

    // Forwards runtime permission results, which exist only from API 23.
    @RequiresApi(api = 23)
    public void afterLocationPermissionRequested(int requestCode, String[] permissions, int[] grantResults) {
        if (locationHelper != null) {
            locationHelper.afterLocationPermissionRequested(requestCode, permissions, grantResults);
        }
    }

    public void setUiIsListeningEvents() {
        if (locationHelper != null) {
            locationHelper.setUiIsListeningEvents();
        }
    }

    public LocationPermissionHelper getLocationHelper() {
        return locationHelper;
    }

    public void checkLocationPermissions(Object context) {
        if (locationHelper != null) {
            locationHelper.checkLocationPermissions(context);
        }
    }

    /**
     * Injects the dependencies once per context and adds this instance as an
     * observer of the owner's lifecycle.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // Injects only when the context's identity hash differs from the stored one. Passing the
        // same context again is a no-op, including for rootView and the lifecycle observer.
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            // Added after init_, so lifecycle callbacks see injected fields. Each newly bound
            // context adds this instance to that owner's lifecycle.
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        // The base cleanup runs before unregistering, so events can still arrive during it.
        super.onCleared();
        unregisterWithEventBus_();
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable exception_) {
            // Unregistration failures are ignored
        }
    }

}
