/*
 * Creates and wires the one ChallengesManager for the whole process, using the application
 * context. A replaceable DependenciesProvider_ supplies ten collaborators, including settings,
 * logging, API, games, scorecard, cache, country and authentication managers. After that, one
 * error message and five colours are read from resources, the base context is set, and
 * initializeDependencies runs last. Later callers get the same object whatever context they pass.
 * Eight nested subclasses of the manager's own types register each new instance with the default
 * EventBus, both when built and again on rebind, and they discard any registration error.
 */
package com.telvolin.manager;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.LogsUtils;
import com.telvolin.helper.LogsUtils_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class ChallengesManager_
    extends ChallengesManager
{

    /**
     * Set once by getInstance_ and never cleared here, so every later call returns this object.
     */
    private static ChallengesManager_ instance_;
    /**
     * In the getInstance_ path this is the application context. Resource lookups in init_
     * therefore use the application's configuration, not an Activity's.
     */
    private final Context context_;
    /**
     * Null when the manager is built through getInstance_, so the provider getters receive a null
     * root fragment.
     */
    private Object rootFragment_;

    private ChallengesManager_(Context context) {
        context_ = context;
    }

    private ChallengesManager_(Context context, Object rootFragment_) {
        context_ = context;
        this.rootFragment_ = rootFragment_;
    }

    /**
     * Only the first call builds the instance. For example, if it is first called with a
     * Fragment's context, later calls with any other context still return that first object.
     */
    public static ChallengesManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Clears the current view-change notifier while init_ runs and then restores the
            // previous one, so the caller's notifier is left as it was.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ChallengesManager_(context.getApplicationContext());
            // instance_ is assigned before init_ runs. Any dependency that calls back into
            // getInstance_ during setup receives this object rather than starting a second build.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // The provider is read only here, once. A provider installed with setInstance_ after the
        // first getInstance_ has no effect on this singleton.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        // The settings getter builds a new SettingsManager_ on each call, so this manager holds
        // its own settings object.
        settingsManager = dependenciesProvider.getSettingsManager(context_, rootFragment_);
        logsUtils = dependenciesProvider.getLogsUtils(context_, rootFragment_);
        apiManager = dependenciesProvider.getApiManager(context_, rootFragment_);
        // ApiConfig is the only dependency whose getter is given no root fragment.
        apiConfig = dependenciesProvider.getApiConfig(context_);
        gamesManager = dependenciesProvider.getGamesManager(context_, rootFragment_);
        scorecardManager = dependenciesProvider.getScorecardManager(context_, rootFragment_);
        // CacheManager_.getInstance_ returns a new object, so this manager's in-memory cache map
        // is separate from other managers', while the cache files on disk are shared.
        cacheManager = dependenciesProvider.getCacheManager(context_, rootFragment_);
        countryManager = dependenciesProvider.getCountryManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        loggingManager = dependenciesProvider.getLoggingManager(context_, rootFragment_);
        // The message and the colours are read once here and stored as a string and plain ints.
        // Later resource changes, such as a locale or night-mode switch, do not reach this
        // singleton.
        usersPlayingMatchErrorMessage = resources_.getString(R.string.error_handling_users_playing_error_message);
        colorYellowForText = ContextCompat.getColor(context_, R.color.colorYellowForText);
        colorGreenExtraLightForHighlight = ContextCompat.getColor(context_, R.color.colorGreenExtraLightForHighlight);
        colorAccent = ContextCompat.getColor(context_, R.color.colorAccent);
        colorRedBorderButton = ContextCompat.getColor(context_, R.color.colorRedBorderButton);
        colorBlueExtraLight = ContextCompat.getColor(context_, R.color.colorBlueExtraLight);
        // The base context field is set after all dependencies and resources are in place and just
        // before initializeDependencies.
        context = context_;
        // Runs last, after all ten dependencies, the message, the five colours and the context
        // have been assigned.
        initializeDependencies();
        
    }

    /**
     * Each collaborator comes from an overridable method. A subclass installed with setInstance_
     * before the first getInstance_ can supply other implementations.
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
         * Replaces the shared provider. Passing null makes the next getInstance_ create a new
         * default provider.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        /**
         * Uses the SettingsManager_ constructor directly, so each call returns a new object rather
         * than a shared one.
         */
        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return new SettingsManager_(context);
        }

        public LogsUtils getLogsUtils(Context context, Object rootFragment) {
            return LogsUtils_.getInstance_(context);
        }

        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

        public ApiConfig getApiConfig(Context context) {
            return ApiConfig_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
            return ScorecardManager_.getInstance_(context);
        }

        /**
         * The cache getter is the only one that passes rootFragment on. All the other getters
         * ignore it.
         */
        public CacheManager getCacheManager(Context context, Object rootFragment) {
            return CacheManager_.getInstance_(context, rootFragment);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public LoggingManager getLoggingManager(Context context, Object rootFragment) {
            return LoggingManager_.getInstance_(context);
        }

    }

    /**
     * Extends UserAvatarForChallengeFailToLoad and registers each new instance with the default
     * EventBus. The seven classes after it repeat these steps for their own base types.
     */
    public static final class UserAvatarForChallengeFailToLoad_
        extends UserAvatarForChallengeFailToLoad
    {

        private Context context_;
        private Object rootFragment_;

        private UserAvatarForChallengeFailToLoad_(Context context) {
            context_ = context;
            // Registration happens inside the constructor, so the object may receive posted events
            // before getInstance_ returns it.
            init_();
        }

        private UserAvatarForChallengeFailToLoad_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        /**
         * Returns a new object on every call. Each one is a separate subscriber, so two calls mean
         * a matching event is delivered twice.
         */
        public static UserAvatarForChallengeFailToLoad_ getInstance_(Context context) {
            return new UserAvatarForChallengeFailToLoad_(context);
        }

        public static UserAvatarForChallengeFailToLoad_ getInstance_(Context context, Object rootFragment) {
            return new UserAvatarForChallengeFailToLoad_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Swaps the context and registers again. If the object is already registered, EventBus
         * throws, the error is discarded, and the earlier registration remains.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                // Any Throwable is discarded, such as EventBus rejecting a class with no
                // subscriber methods. Construction therefore never fails here, and in that case
                // the object gets no events.
                EventBus.getDefault().register(this);
            } catch (Throwable e) {

            }
        }

    }

    /**
     * Same construction and EventBus registration steps as UserAvatarForChallengeFailToLoad_,
     * applied to MatchCreated.
     */
    public static final class MatchCreated_
        extends MatchCreated
    {

        private Context context_;
        private Object rootFragment_;

        private MatchCreated_(Context context) {
            context_ = context;
            init_();
        }

        private MatchCreated_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static MatchCreated_ getInstance_(Context context) {
            return new MatchCreated_(context);
        }

        public static MatchCreated_ getInstance_(Context context, Object rootFragment) {
            return new MatchCreated_(context, rootFragment);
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
     * Same construction and EventBus registration steps, applied to FailToLoadMatch.
     */
    public static final class FailToLoadMatch_
        extends FailToLoadMatch
    {

        private Context context_;
        private Object rootFragment_;

        private FailToLoadMatch_(Context context) {
            context_ = context;
            init_();
        }

        private FailToLoadMatch_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FailToLoadMatch_ getInstance_(Context context) {
            return new FailToLoadMatch_(context);
        }

        public static FailToLoadMatch_ getInstance_(Context context, Object rootFragment) {
            return new FailToLoadMatch_(context, rootFragment);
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
     * Same construction and EventBus registration steps, applied to ChallengeLoaded.
     */
    public static final class ChallengeLoaded_
        extends ChallengeLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private ChallengeLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private ChallengeLoaded_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static ChallengeLoaded_ getInstance_(Context context) {
            return new ChallengeLoaded_(context);
        }

        public static ChallengeLoaded_ getInstance_(Context context, Object rootFragment) {
            return new ChallengeLoaded_(context, rootFragment);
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
     * Same construction and EventBus registration steps, applied to ChallengeImageUpdated.
     */
    public static final class ChallengeImageUpdated_
        extends ChallengeImageUpdated
    {

        private Context context_;
        private Object rootFragment_;

        private ChallengeImageUpdated_(Context context) {
            context_ = context;
            init_();
        }

        private ChallengeImageUpdated_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static ChallengeImageUpdated_ getInstance_(Context context) {
            return new ChallengeImageUpdated_(context);
        }

        public static ChallengeImageUpdated_ getInstance_(Context context, Object rootFragment) {
            return new ChallengeImageUpdated_(context, rootFragment);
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
     * Same construction and EventBus registration steps, applied to ChallengeDeleted.
     */
    public static final class ChallengeDeleted_
        extends ChallengeDeleted
    {

        private Context context_;
        private Object rootFragment_;

        private ChallengeDeleted_(Context context) {
            context_ = context;
            init_();
        }

        private ChallengeDeleted_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static ChallengeDeleted_ getInstance_(Context context) {
            return new ChallengeDeleted_(context);
        }

        public static ChallengeDeleted_ getInstance_(Context context, Object rootFragment) {
            return new ChallengeDeleted_(context, rootFragment);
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
     * Same construction and EventBus registration steps, applied to ChallengeCreated.
     */
    public static final class ChallengeCreated_
        extends ChallengeCreated
    {

        private Context context_;
        private Object rootFragment_;

        private ChallengeCreated_(Context context) {
            context_ = context;
            init_();
        }

        private ChallengeCreated_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static ChallengeCreated_ getInstance_(Context context) {
            return new ChallengeCreated_(context);
        }

        public static ChallengeCreated_ getInstance_(Context context, Object rootFragment) {
            return new ChallengeCreated_(context, rootFragment);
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
     * Same construction and EventBus registration steps, applied to ChallengeClaimed. Each
     * getInstance_ call adds one more subscriber.
     */
    public static final class ChallengeClaimed_
        extends ChallengeClaimed
    {

        private Context context_;
        private Object rootFragment_;

        private ChallengeClaimed_(Context context) {
            context_ = context;
            init_();
        }

        private ChallengeClaimed_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static ChallengeClaimed_ getInstance_(Context context) {
            return new ChallengeClaimed_(context);
        }

        public static ChallengeClaimed_ getInstance_(Context context, Object rootFragment) {
            return new ChallengeClaimed_(context, rootFragment);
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
                // As in the other nested classes, a rejected registration is ignored and the
                // object stays built but not subscribed.
                EventBus.getDefault().register(this);
            } catch (Throwable e) {

            }
        }

    }

}
