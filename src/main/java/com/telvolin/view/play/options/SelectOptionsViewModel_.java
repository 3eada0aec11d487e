/*
 * Connects a SelectOptionsViewModel subclass to its collaborators, to the default EventBus and to
 * the Android lifecycle. The two private constructors, rebind and bindTo all lead into init_.
 * init_ registers with the bus, takes every manager and helper from the shared
 * DependenciesProvider_, creates only the LiveData fields that are still null, and fetches the
 * three item view models when a root view is known. Bus events arrive on the main thread and go to
 * base-class handlers, updateChallenges runs on a background thread, and location-permission calls
 * pass through to locationHelper. onCleared undoes the bus registration.
 */
package com.telvolin.view.play.options;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.event.FailToLoadChallenge_;
import com.ixrilix.declex.event.GoogleLocationRequestPermissions_;
import com.ixrilix.declex.event.LocationPermissionGranted_;
import com.ixrilix.declex.event.LocationPermissionsDenied_;
import com.ixrilix.declex.event.LocationUpdated_;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.model.challenge.MatchesResponse_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNavigator_;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SelectOptionsViewModel_
    extends SelectOptionsViewModel
{

    /**
     * Set only by the two-argument constructor and, unlike context_ and rootView_, never cleared
     * by init_, so later rebinds still hand it to every dependency getter.
     */
    private Object rootFragment_;
    /**
     * Non-null only between bindTo and the end of the init_ it triggers; it decides whether init_
     * fetches the item view models.
     */
    private Object rootView_;
    /**
     * Cleared at the end of each init_, so the instance holds no Context between binds and each
     * rebind or bindTo must supply one again.
     */
    private Context context_;
    /**
     * Stores System.identityHashCode of the last context given to bindTo. Example: bindTo(a), then
     * bindTo(a) skips the second call, while a later bindTo(b) runs init_ again and adds another
     * lifecycle observer.
     */
    private int alreadyBound_ = 0;

    private SelectOptionsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private SelectOptionsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Does not run init_, so every dependency and LiveData field stays null until bindTo or rebind
     * runs; the null checks in the locationHelper methods cover that window.
     */
    public SelectOptionsViewModel_() {
        super();
    }

    public static SelectOptionsViewModel_ getInstance_(Context context) {
        return new SelectOptionsViewModel_(context);
    }

    public static SelectOptionsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SelectOptionsViewModel_(context, rootFragment);
    }

    /**
     * The context must be non-null here, because a null one falls into the else branch, where
     * getClass would throw. Each call repeats the bus registration and replaces every dependency
     * from the current provider.
     */
    private void init_() {
        registerWithEventBus_();
        DependenciesProvider_ $deps$ = DependenciesProvider_.getInstance_();
        challengesManager = $deps$.getChallengesManager(context_, rootFragment_);
        authenticationManager = $deps$.getAuthenticationManager(context_, rootFragment_);
        bowlingCentersManager = $deps$.getBowlingCentersManager(context_, rootFragment_);
        gamesManager = $deps$.getGamesManager(context_, rootFragment_);
        navigator = $deps$.getSelectGameNavigator(context_, rootFragment_);
        analyticsManager = $deps$.getAnalyticsManager(context_, rootFragment_);
        telvolinLocationManager = $deps$.getTelvolinLocationManager(context_, rootFragment_);
        settingsManager = $deps$.getSettingsManager(context_, rootFragment_);
        locationHelper = $deps$.getLocationPermissionHelper(context_, rootFragment_);
        // activity is only assigned when the context is an Activity. Otherwise it keeps its
        // earlier value, which is null on the first call.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("SelectOptionsViewModel_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the @RootContext Activity won't be populated");
        }
        // Creating LiveData only when it is missing means rebinding keeps the existing holders, so
        // observers already attached to them stay attached.
        if ((privatesMatchesItems) == null) {
            privatesMatchesItems = new MutableLiveData<>();
        }
        if ((challengesItems) == null) {
            challengesItems = new MutableLiveData<>();
        }
        if ((localMatches) == null) {
            localMatches = new MutableLiveData<>();
        }
        if ((challengeHighLighted) == null) {
            challengeHighLighted = new MutableLiveData<>();
        }
        if ((errorContainerVisibility) == null) {
            errorContainerVisibility = new MutableLiveData<>();
        }
        if ((localMatchesVisualState) == null) {
            localMatchesVisualState = new MutableLiveData<>();
        }
        // rootView_ must be a FragmentActivity or a Fragment, because any other type fails the
        // Fragment cast. The provider is scoped to that owner, so repeated binds under the same
        // owner get back the same item view-model instances.
        if (rootView_!= null) {
        challengeItemViewModel = $deps$.getMatchItemForOptionsViewModel(((rootView_) instanceof FragmentActivity)?ViewModelProviders.of(((FragmentActivity) rootView_)):ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_);
        privateMatchesItemViewModel = $deps$.getPrivatesMatchItemForOptionsViewModel(((rootView_) instanceof FragmentActivity)?ViewModelProviders.of(((FragmentActivity) rootView_)):ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_);
        localMatchItemViewModel = $deps$.getLocalMatchItemForOptionsViewModel(((rootView_) instanceof FragmentActivity)?ViewModelProviders.of(((FragmentActivity) rootView_)):ViewModelProviders.of(((Fragment) rootView_)), context_, rootView_);
        }
        // Runs after every field above is assigned, so the base class sees a complete set of
        // dependencies.
        initializeDependencies();
        context_ = null;
        rootView_ = null;
    }

    /**
     * Leaves rootView_ null, so the item view models are not refreshed; only bindTo does that.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void updateChallenges(final MatchesResponse_ matches) {
        // Moves the base update off the caller's thread. Any Throwable goes to the default
        // uncaught-exception handler instead of being lost inside the executor task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SelectOptionsViewModel_.super.updateChallenges(matches);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Does nothing before init_ has set locationHelper; the same guard applies to the other
     * forwarding methods below.
     */
    public void checkLocationPermissions(Object caller) {
        if (locationHelper!= null) {
            locationHelper.checkLocationPermissions(caller);
        }
    }

    public void unsetUiIsListeningEvents() {
        if (locationHelper!= null) {
            locationHelper.unsetUiIsListeningEvents();
        }
    }

    @RequiresApi(23)
    public void afterLocationPermissionRequested(int requestCode, String[] permissions, int[] grantResults) {
        if (locationHelper!= null) {
            locationHelper.afterLocationPermissionRequested(requestCode, permissions, grantResults);
        }
    }

    public LocationPermissionHelper getLocationHelper() {
        return locationHelper;
    }

    public void setUiIsListeningEvents() {
        if (locationHelper!= null) {
            locationHelper.setUiIsListeningEvents();
        }
    }

    // Binds at most once per context instance
    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        int identityHashCode = System.identityHashCode(context);
        if (alreadyBound_!= identityHashCode) {
            alreadyBound_ = identityHashCode;
            context_ = context;
            this.rootView_ = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Called when the view model is no longer used; unregisters it from the event bus.
     */
    @Override
    public void onCleared() {
        // The base cleanup runs first, and the bus is unregistered afterwards, so no further
        // events reach a cleared instance.
        super.onCleared();
        unregisterWithEventBus_();
    }

    /**
     * Because init_ runs on every bind, this is called repeatedly. EventBus rejects a second
     * registration of the same subscriber with an exception, which the empty catch swallows,
     * leaving the first registration in place.
     */
    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
            ;
        }
    }

    /**
     * All five handlers below follow one pattern: call the base method, then run the event's next
     * listener if it has one. A Throwable from either step goes to the failed listener, and if
     * there is none it is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationUpdated_(LocationUpdated_ event) {
        try {
            onLocationUpdated(event.getLocation());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * Switches the base view model into its error state whenever a challenge fails to load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailToLoadChallenge_(FailToLoadChallenge_ event) {
        try {
            setErrorState();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationPermissionsDenied_(LocationPermissionsDenied_ event) {
        try {
            // Passes on whether the user chose never to be asked again, so the base class can pick
            // the matching denied state.
            permissionsDeniedViewState(event.getNeverAskAgain());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoogleLocationRequestPermissions_(GoogleLocationRequestPermissions_ event) {
        try {
            // Passes this instance as the caller, so the permission check is tied to this view
            // model.
            checkLocationPermissions(this);
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationPermissionGranted_(LocationPermissionGranted_ event) {
        try {
            // A granted permission leads straight to a location request; the result comes back
            // through onLocationUpdated_.
            doRequestLocation();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * Swallows any failure, so onCleared finishes even if the instance was never registered.
     */
    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
            ;
        }
    }

    /**
     * A lazily created, process-wide factory that init_ asks for every collaborator. Replacing it
     * through setInstance_ changes what all later init_ calls receive, including rebinds of
     * instances that already exist.
     */
    public static class DependenciesProvider_ {

        private static SelectOptionsViewModel_.DependenciesProvider_ instance;

        public static SelectOptionsViewModel_.DependenciesProvider_ getInstance_() {
            // The check and the assignment are not synchronized, so the first calls should come
            // from one thread.
            if (instance == null) {
                instance = new SelectOptionsViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        /**
         * Most getters ignore rootFragment and key the manager on the context alone; only the
         * navigator and settings getters pass it on.
         */
        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public SelectGameNavigator getSelectGameNavigator(Context context, Object rootFragment) {
            return SelectGameNavigator_.getInstance_(context, rootFragment);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public TelvolinLocationManager getTelvolinLocationManager(Context context, Object rootFragment) {
            return TelvolinLocationManager_.getInstance_(context);
        }

        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return SettingsManager_.getInstance_(context, rootFragment);
        }

        public LocationPermissionHelper getLocationPermissionHelper(Context context, Object rootFragment) {
            return LocationPermissionHelper_.getInstance_(context);
        }

        /**
         * The provider returns the owner-scoped instance, creating it on first request, and bindTo
         * is then called on it with the current context and root view. The same instance is
         * therefore bound again on each outer bind.
         */
        public MatchItemForOptionsViewModel getMatchItemForOptionsViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
            MatchItemForOptionsViewModel_ viewmodel = viewModelProvider.get(MatchItemForOptionsViewModel_.class);
            viewmodel.bindTo(context, rootFragment);
            return viewmodel;
        }

        public PrivatesMatchItemForOptionsViewModel getPrivatesMatchItemForOptionsViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
            PrivatesMatchItemForOptionsViewModel_ viewmodel = viewModelProvider.get(PrivatesMatchItemForOptionsViewModel_.class);
            viewmodel.bindTo(context, rootFragment);
            return viewmodel;
        }

        /**
         * Follows the same fetch-then-bind order as the two item getters above, so all three item
         * view models share one owner and one binding context.
         */
        public LocalMatchItemForOptionsViewModel getLocalMatchItemForOptionsViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
            LocalMatchItemForOptionsViewModel_ viewmodel = viewModelProvider.get(LocalMatchItemForOptionsViewModel_.class);
            viewmodel.bindTo(context, rootFragment);
            return viewmodel;
        }

    }

}
