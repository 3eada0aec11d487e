/*
 * Turns MainViewModel into a lifecycle-bound object. bindTo, rebind or a context factory runs
 * init_, which registers with EventBus, pulls managers, navigator and notifier through
 * DependenciesProvider_, creates any missing LiveData and then calls initializeDependencies. Five
 * EventBus subscribers receive events on the main thread, forward them to base methods and then
 * chain to each event's next or failed listener. Two methods re-post their base versions to the
 * main thread. onCleared removes the EventBus registration and the billing observer.
 */
package com.telvolin.view.main;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.ApiErrorOccurred_;
import com.ixrilix.declex.event.CurrentGameNotFound_;
import com.ixrilix.declex.event.GameActiveInCache_;
import com.ixrilix.declex.event.LastGameBlockInArchiveLoaded_;
import com.ixrilix.declex.event.PlatformVersionLoaded_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CacheManager;
import com.telvolin.manager.CacheManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.PlayingGameManager;
import com.telvolin.manager.PlayingGameManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.VersionManager;
import com.telvolin.manager.VersionManager_;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.model.BowlingCenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

public final class MainViewModel_
    extends MainViewModel
{

    /**
     * Holds the context only while init_ runs; init_ sets it back to null when it finishes.
     */
    private Context context_;
    /**
     * Passed to every provider getter. Only the two-argument factory sets it, so after bindTo on
     * an instance made with the no-argument constructor it is null.
     */
    private Object rootFragment_;
    private Object rootView_;
    /**
     * identityHashCode of the last context given to bindTo, or 0 before any binding; used to skip
     * repeat binds.
     */
    private int alreadyBound_;


    /**
     * Leaves every dependency and LiveData unset and registers for no events; bindTo or rebind has
     * to run init_ first.
     */
    public MainViewModel_() {
    }

    private MainViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private MainViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MainViewModel_ getInstance_(Context context) {
        return new MainViewModel_(context);
    }

    public static MainViewModel_ getInstance_(Context context, Object rootFragment) {
        return new MainViewModel_(context, rootFragment);
    }

    /**
     * EventBus registration comes first. Every later init_ call registers again, and
     * registerWithEventBus_ swallows anything register throws.
     */
    private void init_() {
        registerWithEventBus_();
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // apiManager, and telvolinBillingManager below, come straight from their own factories, so
        // a replacement DependenciesProvider_ cannot change them.
        this.apiManager = ApiManager_.getInstance_(context_);
        this.archivesManager = dependenciesProvider_.getArchivesManager(context_, rootFragment_);
        this.bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        this.authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        this.analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        this.settingsManager = dependenciesProvider_.getSettingsManager(context_, rootFragment_);
        this.agreementManager = dependenciesProvider_.getAgreementManager(context_, rootFragment_);
        this.countryManager = dependenciesProvider_.getCountryManager(context_, rootFragment_);
        this.gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        this.playingGameManager = dependenciesProvider_.getPlayingGameManager(context_, rootFragment_);
        this.challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        this.versionManager = dependenciesProvider_.getVersionManager(context_, rootFragment_);
        this.deviceManager = dependenciesProvider_.getDeviceManager(context_, rootFragment_);
        this.navigator = dependenciesProvider_.getMainNavigator(context_, rootFragment_);
        this.notifier = dependenciesProvider_.getMainNotifier(context_, rootFragment_);
        this.loggingManager = dependenciesProvider_.getLoggingManager(context_, rootFragment_);
        this.cacheManager = dependenciesProvider_.getCacheManager(context_, rootFragment_);
        this.telvolinBillingManager = TelvolinBillingManager_.getInstance_(context_);
        // The base context field keeps this reference even after context_ is cleared below.
        this.context = context_;
        // LiveData objects are created only when missing, so a rebind keeps the existing instances
        // and the observers attached to them.
        if (displayState == null) {
            displayState = new MutableLiveData<>();
        }
        if (showToastToExit == null) {
            showToastToExit = new SingleLiveEvent<>();
        }
        if (exit == null) {
            exit = new SingleLiveEvent<>();
        }
        if (goBack == null) {
            goBack = new SingleLiveEvent<>();
        }
        if (finishActivityAndGoToWelcomeScreen == null) {
            finishActivityAndGoToWelcomeScreen = new SingleLiveEvent<>();
        }
        initializeDependencies();
        // Drops the generated references once init_ is done; the next rebind or bindTo supplies a
        // fresh context.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Runs the full init_ with the new context whatever alreadyBound_ holds, and adds no lifecycle
     * observer.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Any Throwable from register, including one from registering this object again, is swallowed
     * so init_ carries on.
     */
    private void registerWithEventBus_() {
        try{
            EventBus.getDefault().register(this);
        }catch (Throwable throwable){ 
        }
    }

    /**
     * MAIN mode delivers the event on the Android main thread. Each handler below has the same
     * shape: it calls the base method and then runs the event's next listener. A Throwable from
     * either goes to the failed listener if one is set; otherwise it is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiErrorOccurred_(ApiErrorOccurred_ eventModel){
        try{
            notifyApiError(eventModel.getError(), eventModel.getProcessed());
            // The next listener runs only after notifyApiError returns normally.
            if (eventModel.getNextListener() != null) {
                eventModel.getNextListener().run();
            }
        }catch (Throwable t){
            if (eventModel.getFailedListener() != null) {
                eventModel.getFailedListener().onFailed(t);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastGameBlockInArchiveLoaded_(LastGameBlockInArchiveLoaded_ eventModel){
        try{
            gameFinished( eventModel.getScorecardSearchBlockResult()
                    );
            if (eventModel.getNextListener() != null) {
                eventModel.getNextListener().run();
            }
        }catch (Throwable t){
            if (eventModel.getFailedListener() != null) {
                eventModel.getFailedListener().onFailed(t);
            }
        }
    }

    /**
     * No data from this event is used; it only triggers finishesGames.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentGameNotFound_(CurrentGameNotFound_ eventModel){
        try{
            finishesGames();
            if (eventModel.getNextListener() != null) {
                eventModel.getNextListener().run();
            }
        }catch (Throwable t){
            if (eventModel.getFailedListener() != null) {
                eventModel.getFailedListener().onFailed(t);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlatformVersionLoaded_(PlatformVersionLoaded_ eventModel){
        try{
            checkCurrentAppVersion( eventModel.getPlatformVersion()
                    );
            if (eventModel.getNextListener() != null) {
                eventModel.getNextListener().run();
            }
        }catch (Throwable t){
            if (eventModel.getFailedListener() != null) {
                eventModel.getFailedListener().onFailed(t);
            }
        }
    }

    /**
     * No data from this event is used; it only triggers updatePlayingGameStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameActiveInCache_(GameActiveInCache_ eventModel){
        try{
            updatePlayingGameStatus();
            if (eventModel.getNextListener() != null) {
                eventModel.getNextListener().run();
            }
        }catch (Throwable t){
            if (eventModel.getFailedListener() != null) {
                eventModel.getFailedListener().onFailed(t);
            }
        }
    }

    /**
     * Posts the base method to the main thread through UiThreadExecutor with zero delay. The base
     * method therefore runs later, even when this is called on the main thread, and never inside
     * this call.
     */
    public void setPlayingBarVisualStateFromUiThread() {
        {
            class UiThreadRunnable$ implements Runnable {

                public void run() {
                    MainViewModel_.super.setPlayingBarVisualStateFromUiThread();
                }
            }
            UiThreadRunnable$ __framework_runnable = new UiThreadRunnable$();
            UiThreadExecutor.runTask("", __framework_runnable, 0L);
        }
    }

    /**
     * Posted the same way; bowlingCenter is captured as final so the task receives the reference
     * that was passed in.
     */
    public void performInitialNavigationToBowlingCenter(final BowlingCenter_ bowlingCenter) {
        {
            class UiThreadRunnable$ implements Runnable {

                public void run() {
                    MainViewModel_.super.performInitialNavigationToBowlingCenter(bowlingCenter);
                }
            }
            UiThreadRunnable$ __framework_runnable = new UiThreadRunnable$();
            UiThreadExecutor.runTask("", __framework_runnable, 0L);
        }
    }

    /**
     * Binds only when the context differs from the last one. Example: a first bind with a context
     * whose identity hash is 4711 finds 0 != 4711, stores 4711, runs init_ and adds this as a
     * lifecycle observer. A second call with the same context finds 4711 == 4711 and does nothing,
     * so no second observer is added.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            // Registers with the given owner's lifecycle; a new context with a new owner adds
            // another registration.
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Base cleanup runs first, then the EventBus registration is removed so that no more events
     * reach this object.
     */
    public void onCleared() {
        super.onCleared();
        unregisterWithEventBus_();

        // Each part is checked because an instance that was never bound has no billing manager,
        // and the observer may be unset.
        if (telvolinBillingManager != null && telvolinBillingManager.getProductsAvailability() != null && skuDetailsStatusObserver != null) {
            telvolinBillingManager.getProductsAvailability().removeObserver(skuDetailsStatusObserver);
        }
    }

    /**
     * Any Throwable from unregister is swallowed, so clearing still completes.
     */
    private void unregisterWithEventBus_() {
        try{
            EventBus.getDefault().unregister(this);
        }catch (Throwable throwable){ 
        }
    }


    /**
     * A separate provider from the one in MainNotifier_, with its own static instance;
     * setInstance_ swaps it for all later init_ calls in this class.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (null == instance) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
            return ArchivesManager_.getInstance_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        /**
         * Unlike the other getters, this one constructs a new SettingsManager_ on every call
         * instead of going through a getInstance_ factory.
         */
        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return new SettingsManager_(context);
        }

        public AgreementManager getAgreementManager(Context context, Object rootFragment) {
            return AgreementManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public PlayingGameManager getPlayingGameManager(Context context, Object rootFragment) {
            return PlayingGameManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        /**
         * This getter and the ones for device, navigator, notifier and cache forward rootFragment;
         * the rest ignore it.
         */
        public VersionManager getVersionManager(Context context, Object rootFragment) {
            return VersionManager_.getInstance_(context, rootFragment);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }

        public MainNavigator getMainNavigator(Context context, Object rootFragment) {
            return MainNavigator_.getInstance_(context, rootFragment);
        }

        /**
         * Returns a fresh MainNotifier_ on every call, so each init_ wires in a new notifier built
         * from the same context.
         */
        public MainNotifier getMainNotifier(Context context, Object rootFragment) {
            return MainNotifier_.getInstance_(context, rootFragment);
        }

        public LoggingManager getLoggingManager(Context context, Object rootFragment) {
            return LoggingManager_.getInstance_(context);
        }

        public CacheManager getCacheManager(Context context, Object rootFragment) {
            return CacheManager_.getInstance_(context, rootFragment);
        }
    }
}
