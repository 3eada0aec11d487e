/*
 * Supplies GamesManager as a single lazily created instance whose collaborators come from a
 * replaceable DependenciesProvider_. The first getInstance_ call builds the object on the
 * application context and copies eight collaborators into the inherited fields: API, analytics,
 * cache, authentication, settings, API config, active-game repository and live-tracking data
 * source. Only then does it call initializeDependencies, and later calls return the cached
 * instance. Eight nested subclasses of GamesManager's inner types share one pattern: each
 * getInstance_ call makes a new object that registers itself with the default EventBus, and rebind
 * swaps its context and tries to register again.
 */
package com.telvolin.manager;

import android.content.Context;
import android.preference.PreferenceManager;

import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.livetracking.connect.steps.playerclaim.ActiveGameRepository;
import com.telvolin.view.livetracking.connect.steps.playerclaim.SharedPrefsActiveGameRepository;
import com.telvolin.view.livetracking.play.data.DefaultLiveTrackingDataSource;
import com.telvolin.view.livetracking.play.data.LiveTrackingDataSource;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class GamesManager_
    extends GamesManager
{

    /**
     * Process-wide instance shared by every caller of getInstance_; once set it is not replaced in
     * this class, so contexts passed on later calls are ignored.
     */
    private static GamesManager_ instance_;
    private final Context context_;
    /**
     * Only the two-argument constructor sets this; the getInstance_ path leaves it null, so every
     * provider method below receives null for rootFragment.
     */
    private Object rootFragment_;

    private GamesManager_(Context context) {
        this.context_ = context;
    }

    private GamesManager_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
    }

    /**
     * Builds the singleton on first use. The context argument matters only on that first call, and
     * only its application context is kept, so the instance does not hold on to an Activity.
     */
    public static GamesManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Detaches the static current view-change notifier while building and restores it
            // after init_, so constructing this object does not attach to whatever view is being
            // set up at that moment.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new GamesManager_(context.getApplicationContext());
            // Collaborators are resolved here, once; replacing the provider later does not change
            // an instance that already exists.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // The provider is fetched at init time, so a provider installed through setInstance_
        // before the first getInstance_ call decides every collaborator.
        DependenciesProvider_ provider_ = DependenciesProvider_.getInstance_();
        this.apiManager = provider_.getApiManager(context_, rootFragment_);
        this.analyticsManager = provider_.getAnalyticsManager(context_, rootFragment_);
        this.cacheManager = provider_.getCacheManager(context_, rootFragment_);
        this.authenticationManager = provider_.getAuthenticationManager(context_, rootFragment_);
        this.settingsManager = provider_.getSettingsManager(context_, rootFragment_);
        this.apiConfig = provider_.getApiConfig(context_);
        this.activeGameRepository = provider_.getActiveGameRepository(context_);
        this.liveTrackingDataSource = provider_.getLiveTrackingDataSource(context_);
        // Called last so the parent's hook runs with all eight fields already assigned.
        initializeDependencies();
    }

    /**
     * Default factory for GamesManager's collaborators; a subclass passed to setInstance_ can
     * substitute any of them.
     */
    public static class DependenciesProvider_ {

        /**
         * Held statically, so a provider installed with setInstance_ stays in force for every
         * later lookup until it is replaced again.
         */
        private static GamesManager_.DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider; passing null makes the next getInstance_ create a fresh
         * default one.
         */
        public static void setInstance_(DependenciesProvider_ newDeps) {
            instance = newDeps;
        }

        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public CacheManager getCacheManager(Context context, Object rootFragment) {
            // Of the collaborators, only the cache manager is handed the rootFragment argument.
            return CacheManager_.getInstance_(context, rootFragment);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            // Unlike the others, settings are built as a new SettingsManager_ on each call rather
            // than fetched through getInstance_.
            return new SettingsManager_(context);
        }

        public ApiConfig getApiConfig(Context context) {
            return ApiConfig_.getInstance_(context);
        }

        public ActiveGameRepository getActiveGameRepository(Context context) {
            // Active-game state is kept in the app's default SharedPreferences.
            return new SharedPrefsActiveGameRepository(PreferenceManager.getDefaultSharedPreferences(context));
        }

        public LiveTrackingDataSource getLiveTrackingDataSource(Context context) {
            // The data source is built around the API manager returned by ApiManager_.getInstance_
            // for the same context.
            return new DefaultLiveTrackingDataSource(ApiManager_.getInstance_(context));
        }

    }

    /**
     * Wraps GamesManager.SimulateGameClaimed so each instance subscribes itself to the default
     * EventBus when constructed; getInstance_ never caches, so every call yields a new, separately
     * registered object.
     */
    public static final class SimulateGameClaimed_
        extends GamesManager.SimulateGameClaimed
    {

        private Context context_;
        private Object rootFragment_;

        /**
         * Both constructors call init_ after storing the context, so registration happens before
         * getInstance_ returns.
         */
        private SimulateGameClaimed_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private SimulateGameClaimed_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static SimulateGameClaimed_ getInstance_(Context context) {
            return new SimulateGameClaimed_(context);
        }

        public static SimulateGameClaimed_ getInstance_(Context context, Object rootFragment) {
            return new SimulateGameClaimed_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Swaps the stored context and repeats registration. EventBus rejects a second register of
         * the same subscriber by throwing, registerWithEventBus_ swallows that, and the existing
         * registration stays in effect.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        /**
         * Any Throwable from register is discarded, including EventBus's exception for a class
         * with no subscriber methods, so construction never fails because of registration.
         */
        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Same construction, rebind and EventBus registration pattern as SimulateGameClaimed_, applied
     * to GamesManager.GameClaimed.
     */
    public static final class GameClaimed_
        extends GamesManager.GameClaimed
    {

        private Context context_;
        private Object rootFragment_;

        private GameClaimed_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private GameClaimed_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static GameClaimed_ getInstance_(Context context) {
            return new GameClaimed_(context);
        }

        public static GameClaimed_ getInstance_(Context context, Object rootFragment) {
            return new GameClaimed_(context, rootFragment);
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
     * Same pattern as SimulateGameClaimed_: a new instance per getInstance_ call, registered with
     * the default EventBus, for GamesManager.UnclaimedGamesLoaded.
     */
    public static final class UnclaimedGamesLoaded_
        extends GamesManager.UnclaimedGamesLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private UnclaimedGamesLoaded_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private UnclaimedGamesLoaded_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UnclaimedGamesLoaded_ getInstance_(Context context) {
            return new UnclaimedGamesLoaded_(context);
        }

        public static UnclaimedGamesLoaded_ getInstance_(Context context, Object rootFragment) {
            return new UnclaimedGamesLoaded_(context, rootFragment);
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
     * Same pattern as SimulateGameClaimed_: a new instance per getInstance_ call, registered with
     * the default EventBus, for GamesManager.GameActiveInCache.
     */
    public static final class GameActiveInCache_
        extends GamesManager.GameActiveInCache
    {

        private Context context_;
        private Object rootFragment_;

        private GameActiveInCache_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private GameActiveInCache_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static GameActiveInCache_ getInstance_(Context context) {
            return new GameActiveInCache_(context);
        }

        public static GameActiveInCache_ getInstance_(Context context, Object rootFragment) {
            return new GameActiveInCache_(context, rootFragment);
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
     * Same pattern as SimulateGameClaimed_: a new instance per getInstance_ call, registered with
     * the default EventBus, for GamesManager.ClaimedGameLoaded.
     */
    public static final class ClaimedGameLoaded_
        extends GamesManager.ClaimedGameLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private ClaimedGameLoaded_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private ClaimedGameLoaded_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static ClaimedGameLoaded_ getInstance_(Context context) {
            return new ClaimedGameLoaded_(context);
        }

        public static ClaimedGameLoaded_ getInstance_(Context context, Object rootFragment) {
            return new ClaimedGameLoaded_(context, rootFragment);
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
     * Same pattern as SimulateGameClaimed_: a new instance per getInstance_ call, registered with
     * the default EventBus, for GamesManager.LiveScoreLanesLoadedFromCache.
     */
    public static final class LiveScoreLanesLoadedFromCache_
        extends GamesManager.LiveScoreLanesLoadedFromCache
    {

        private Context context_;
        private Object rootFragment_;

        private LiveScoreLanesLoadedFromCache_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private LiveScoreLanesLoadedFromCache_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static LiveScoreLanesLoadedFromCache_ getInstance_(Context context) {
            return new LiveScoreLanesLoadedFromCache_(context);
        }

        public static LiveScoreLanesLoadedFromCache_ getInstance_(Context context, Object rootFragment) {
            return new LiveScoreLanesLoadedFromCache_(context, rootFragment);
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
     * Same pattern as SimulateGameClaimed_: a new instance per getInstance_ call, registered with
     * the default EventBus, for GamesManager.CompletedGameLoaded.
     */
    public static final class CompletedGameLoaded_
        extends GamesManager.CompletedGameLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private CompletedGameLoaded_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private CompletedGameLoaded_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static CompletedGameLoaded_ getInstance_(Context context) {
            return new CompletedGameLoaded_(context);
        }

        public static CompletedGameLoaded_ getInstance_(Context context, Object rootFragment) {
            return new CompletedGameLoaded_(context, rootFragment);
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
     * Same pattern as SimulateGameClaimed_: a new instance per getInstance_ call, registered with
     * the default EventBus, for GamesManager.GameDownloadFailed.
     */
    public static final class GameDownloadFailed_
        extends GamesManager.GameDownloadFailed
    {

        private Context context_;
        private Object rootFragment_;

        private GameDownloadFailed_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private GameDownloadFailed_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static GameDownloadFailed_ getInstance_(Context context) {
            return new GameDownloadFailed_(context);
        }

        public static GameDownloadFailed_ getInstance_(Context context, Object rootFragment) {
            return new GameDownloadFailed_(context, rootFragment);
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
