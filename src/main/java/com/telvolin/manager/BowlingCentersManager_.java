/*
 * Creates and wires the one BowlingCentersManager for the whole process. On the first request it
 * keeps the application context and gets its API, cache, country and authentication managers from
 * a replaceable DependenciesProvider_. It then makes sure both LiveData holders exist and calls
 * initializeDependencies last. Later callers get the same object. Five nested subclasses of the
 * manager's own types register each new instance with the default EventBus, both when it is built
 * and again on rebind, and they discard any registration error.
 */
package com.telvolin.manager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class BowlingCentersManager_
    extends BowlingCentersManager
{

    /**
     * Set once by getInstance_ and never cleared here, so every later call returns this object and
     * ignores the context it is given.
     */
    private static BowlingCentersManager_ instance_;
    /**
     * In the getInstance_ path this holds the application context, so the singleton does not keep
     * a reference to an Activity that was passed in.
     */
    private final Context context_;
    /**
     * Stays null when the manager is built through getInstance_, so each provider getter in init_
     * receives a null root fragment.
     */
    private Object rootFragment_;

    private BowlingCentersManager_(Context context) {
        context_ = context;
    }

    private BowlingCentersManager_(Context context, Object rootFragment_) {
        context_ = context;
        this.rootFragment_ = rootFragment_;
    }

    /**
     * Builds and initialises the instance only on the first call. For example, a first call from
     * an Activity and a second from a Service both yield the object built with the Activity's
     * application context.
     */
    public static BowlingCentersManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Swaps the current view-change notifier for null while init_ runs, then restores the
            // previous one. Building this manager and its dependencies therefore does not report
            // to whatever notifier the caller had installed.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new BowlingCentersManager_(context.getApplicationContext());
            // instance_ is assigned before init_ runs. A dependency that reaches back into
            // getInstance_ during setup therefore gets this object instead of starting a second
            // build.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // The provider is read only here, once. Installing another one with setInstance_ after the
        // first getInstance_ call does not change the existing singleton.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        apiManager = dependenciesProvider.getApiManager(context_, rootFragment_);
        // CacheManager_.getInstance_ builds a new object on each call. This manager therefore has
        // its own in-memory cache map, while the files in the app cache directory are shared with
        // any other manager that uses the same keys.
        cacheManager = dependenciesProvider.getCacheManager(context_, rootFragment_);
        countryManager = dependenciesProvider.getCountryManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        // Each holder is created only when it is still null, so an instance that already exists is
        // kept rather than replaced.
        if (bowlingCenters == null) {
            bowlingCenters = new MutableLiveData<>();
        }
        if (liveLeagues == null) {
            liveLeagues = new MutableLiveData<>();
        }
        // Runs only after all four dependencies and both LiveData holders have been assigned.
        initializeDependencies();
        
    }

    /**
     * Each dependency comes from an overridable method. A subclass installed with setInstance_
     * before the first getInstance_ call can supply other implementations.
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
         * Replaces the shared provider. Passing null makes the next getInstance_ create a fresh
         * default provider.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        /**
         * The rootFragment argument is ignored here. Of the four getters, only the cache getter
         * passes it on.
         */
        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

        public CacheManager getCacheManager(Context context, Object rootFragment) {
            return CacheManager_.getInstance_(context, rootFragment);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

    /**
     * Extends LiveScoresLoaded and registers each new instance as an EventBus subscriber. The
     * other nested classes in this file repeat the same steps for their own base types.
     */
    public static final class LiveScoresLoaded_
        extends LiveScoresLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private LiveScoresLoaded_(Context context) {
            context_ = context;
            // Registration happens inside the constructor, so the object can receive posted events
            // before getInstance_ has returned it.
            init_();
        }

        private LiveScoresLoaded_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        /**
         * Returns a new object on every call. Each one is registered separately, so two calls give
         * two subscribers that both receive matching events.
         */
        public static LiveScoresLoaded_ getInstance_(Context context) {
            return new LiveScoresLoaded_(context);
        }

        public static LiveScoresLoaded_ getInstance_(Context context, Object rootFragment) {
            return new LiveScoresLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Replaces the context and registers again. If this object is already registered, EventBus
         * rejects the repeat with an exception, registerWithEventBus_ discards it, and the
         * existing registration stays in place.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            // Any Throwable is discarded, such as EventBus rejecting a class with no subscriber
            // methods. Construction and rebind never fail here, and in that case the object simply
            // receives no events.
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable e) {

            }
        }

    }

    /**
     * Same construction and EventBus registration steps as LiveScoresLoaded_, applied to
     * LiveLeagueLoaded.
     */
    public static final class LiveLeagueLoaded_
        extends LiveLeagueLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private LiveLeagueLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private LiveLeagueLoaded_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static LiveLeagueLoaded_ getInstance_(Context context) {
            return new LiveLeagueLoaded_(context);
        }

        public static LiveLeagueLoaded_ getInstance_(Context context, Object rootFragment) {
            return new LiveLeagueLoaded_(context, rootFragment);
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
            } catch (Throwable e) {

            }
        }

    }

    /**
     * Same construction and EventBus registration steps as LiveScoresLoaded_, applied to
     * LeaderboardsLoaded.
     */
    public static final class LeaderboardsLoaded_
        extends LeaderboardsLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private LeaderboardsLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private LeaderboardsLoaded_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static LeaderboardsLoaded_ getInstance_(Context context) {
            return new LeaderboardsLoaded_(context);
        }

        public static LeaderboardsLoaded_ getInstance_(Context context, Object rootFragment) {
            return new LeaderboardsLoaded_(context, rootFragment);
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
            } catch (Throwable e) {

            }
        }

    }

    /**
     * Same construction and EventBus registration steps as LiveScoresLoaded_, applied to
     * LeaderboardsDownloadFailed.
     */
    public static final class LeaderboardsDownloadFailed_
        extends LeaderboardsDownloadFailed
    {

        private Context context_;
        private Object rootFragment_;

        private LeaderboardsDownloadFailed_(Context context) {
            context_ = context;
            init_();
        }

        private LeaderboardsDownloadFailed_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static LeaderboardsDownloadFailed_ getInstance_(Context context) {
            return new LeaderboardsDownloadFailed_(context);
        }

        public static LeaderboardsDownloadFailed_ getInstance_(Context context, Object rootFragment) {
            return new LeaderboardsDownloadFailed_(context, rootFragment);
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
            } catch (Throwable e) {

            }
        }

    }

    /**
     * Same construction and EventBus registration steps as LiveScoresLoaded_, applied to
     * FailToLoadLiveScores. As in the others, a failed registration leaves the object built but
     * not subscribed.
     */
    public static final class FailToLoadLiveScores_
        extends FailToLoadLiveScores
    {

        private Context context_;
        private Object rootFragment_;

        private FailToLoadLiveScores_(Context context) {
            context_ = context;
            init_();
        }

        private FailToLoadLiveScores_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FailToLoadLiveScores_ getInstance_(Context context) {
            return new FailToLoadLiveScores_(context);
        }

        public static FailToLoadLiveScores_ getInstance_(Context context, Object rootFragment) {
            return new FailToLoadLiveScores_(context, rootFragment);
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
            } catch (Throwable e) {

            }
        }

    }

}
