/*
 * Builds and wires the process-wide ScorecardManager. getInstance_ creates one instance on first
 * use from the application context, and init_ fills its dependency fields from
 * DependenciesProvider_ before calling initializeDependencies, so the main-thread handler exists
 * before any load method runs. DependenciesProvider_ is itself a replaceable singleton that
 * fetches each dependency's own shared instance. The nested _ classes extend the payload holders
 * of ScorecardManager; each getInstance_ returns a new object that tries to register itself with
 * the default EventBus and ignores any failure.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class ScorecardManager_
    extends ScorecardManager
{

    /**
     * Holds the single instance once getInstance_ has run.
     */
    private static ScorecardManager_ instance_;
    private final Context context_;
    /**
     * Stays null for the singleton, because getInstance_ uses the one-argument constructor, yet it
     * is still passed to every provider method.
     */
    private Object rootFragment_;

    private ScorecardManager_(Context context_) {
        this.context_ = context_;
    }

    private ScorecardManager_(Context context_, Object rootFragment) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment;
    }

    public static ScorecardManager_ getInstance_(Context context_) {
        if (instance_ == null) {
            // The active view-change notifier is detached while the instance and its dependencies
            // are built, then restored, so nothing created here is attached to it.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Stores the application context rather than the caller's, so the singleton does not
            // hold on to an activity.
            instance_ = new ScorecardManager_(context_.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Every field must be assigned before initializeDependencies runs. The fields stay fixed
     * afterwards, even if the provider is replaced later.
     */
    private void init_() {
        DependenciesProvider_ injector = DependenciesProvider_.getInstance_();
        cacheManager = injector.getCacheManager(context_, rootFragment_);
        apiManager = injector.getApiManager(context_, rootFragment_);
        authenticationManager = injector.getAuthenticationManager(context_, rootFragment_);
        bowlingCentersManager = injector.getBowlingCentersManager(context_, rootFragment_);
        loggingManager = injector.getLoggingManager(context_, rootFragment_);
        apiConfig = injector.getApiConfig(context_);
        initializeDependencies();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Creates the default provider lazily on first use.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Installs a different provider, for example one that returns substitutes. It only affects
         * a ScorecardManager_ built after this call.
         */
        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Only the cache manager receives rootFragment; the other getters ignore it and return
         * their classes' own shared instances.
         */
        public CacheManager getCacheManager(Context context_, Object rootFragment) {
            return CacheManager_.getInstance_(context_, rootFragment);
        }

        public ApiManager getApiManager(Context context_, Object rootFragment) {
            return ApiManager_.getInstance_(context_);
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context_, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context_);
        }

        public LoggingManager getLoggingManager(Context context_, Object rootFragment) {
            return LoggingManager_.getInstance_(context_);
        }

        public ApiConfig getApiConfig(Context context_) {
            return ApiConfig_.getInstance_(context_);
        }

    }

    /**
     * Each getInstance_ builds a new object rather than a shared one, and registers it with
     * EventBus during construction.
     */
    public static final class IntervalScorecardLoaded_
        extends IntervalScorecardLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private IntervalScorecardLoaded_(Context context) {
            super();
            this.context_ = context;
            init_();
        }

        private IntervalScorecardLoaded_(Context context, Object rootFragment) {
            super();
            this.context_ = context;
            this.rootFragment_ = rootFragment;
            init_();
        }

        public static IntervalScorecardLoaded_ getInstance_(Context context) {
            return new IntervalScorecardLoaded_(context);
        }

        public static IntervalScorecardLoaded_ getInstance_(Context context, Object rootFragment) {
            return new IntervalScorecardLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Swaps the context and registers again. A second register of the same object makes
         * EventBus throw, and registerWithEventBus_ swallows that.
         */
        public void rebind(Context context) {
            this.context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable _eventsClassNotFound) {
                // That's ok, since no methods in this class uses EventBus
            }
        }

    }

    /**
     * Same structure as IntervalScorecardLoaded_, built on ScorecardDownloadFailed: a new object
     * per getInstance_, registered with EventBus, with failures ignored.
     */
    public static final class ScorecardDownloadFailed_
        extends ScorecardDownloadFailed
    {

        private Context context_;
        private Object rootFragment_;

        private ScorecardDownloadFailed_(Context context) {
            super();
            this.context_ = context;
            init_();
        }

        private ScorecardDownloadFailed_(Context context, Object rootFragment) {
            super();
            this.context_ = context;
            this.rootFragment_ = rootFragment;
            init_();
        }

        public static ScorecardDownloadFailed_ getInstance_(Context context) {
            return new ScorecardDownloadFailed_(context);
        }

        public static ScorecardDownloadFailed_ getInstance_(Context context, Object rootFragment) {
            return new ScorecardDownloadFailed_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            this.context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable _eventsClassNotFound) {
                // That's ok, since no methods in this class uses EventBus
            }
        }

    }

    /**
     * Same structure as IntervalScorecardLoaded_, built on ScorecardsLoaded. It is distinct from
     * the imported ScorecardsLoaded_ that ScorecardManager posts.
     */
    public static final class ScorecardsLoaded_
        extends ScorecardsLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private ScorecardsLoaded_(Context context) {
            super();
            this.context_ = context;
            init_();
        }

        private ScorecardsLoaded_(Context context, Object rootFragment) {
            super();
            this.context_ = context;
            this.rootFragment_ = rootFragment;
            init_();
        }

        public static ScorecardsLoaded_ getInstance_(Context context) {
            return new ScorecardsLoaded_(context);
        }

        public static ScorecardsLoaded_ getInstance_(Context context, Object rootFragment) {
            return new ScorecardsLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            this.context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable _eventsClassNotFound) {
                // That's ok, since no methods in this class uses EventBus
            }
        }

    }

    /**
     * Same structure as IntervalScorecardLoaded_, built on ScorecardSearchResultLoaded.
     */
    public static final class ScorecardSearchResultLoaded_
        extends ScorecardSearchResultLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private ScorecardSearchResultLoaded_(Context context) {
            super();
            this.context_ = context;
            init_();
        }

        private ScorecardSearchResultLoaded_(Context context, Object rootFragment) {
            super();
            this.context_ = context;
            this.rootFragment_ = rootFragment;
            init_();
        }

        public static ScorecardSearchResultLoaded_ getInstance_(Context context) {
            return new ScorecardSearchResultLoaded_(context);
        }

        public static ScorecardSearchResultLoaded_ getInstance_(Context context, Object rootFragment) {
            return new ScorecardSearchResultLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            this.context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable _eventsClassNotFound) {
                // That's ok, since no methods in this class uses EventBus
            }
        }

    }

    /**
     * Same structure as IntervalScorecardLoaded_, built on ScorecardsUpdated. rebind re-registers
     * the same object, which EventBus rejects silently here.
     */
    public static final class ScorecardsUpdated_
        extends ScorecardsUpdated
    {

        private Context context_;
        private Object rootFragment_;

        private ScorecardsUpdated_(Context context) {
            super();
            this.context_ = context;
            init_();
        }

        private ScorecardsUpdated_(Context context, Object rootFragment) {
            super();
            this.context_ = context;
            this.rootFragment_ = rootFragment;
            init_();
        }

        public static ScorecardsUpdated_ getInstance_(Context context) {
            return new ScorecardsUpdated_(context);
        }

        public static ScorecardsUpdated_ getInstance_(Context context, Object rootFragment) {
            return new ScorecardsUpdated_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            this.context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable _eventsClassNotFound) {
                // That's ok, since no methods in this class uses EventBus
            }
        }

    }

}
