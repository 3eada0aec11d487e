/*
 * Builds SubscriptionsManager instances with their collaborators filled in. getInstance_(Context)
 * lazily creates one process-wide instance tied to the application context, while the two-argument
 * overload returns a new instance on each call. Every path runs init_, which takes ApiManager,
 * AuthenticationManager and CacheManager from the replaceable DependenciesProvider_ and then
 * creates the main-looper handler.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SubscriptionsManager_ extends SubscriptionsManager
{

    private Context context_;

    private Object rootFragment_;

    private static SubscriptionsManager_ instance_;

    private SubscriptionsManager_(Context context) {
        context_ = context;
        init_();
    }

    public static SubscriptionsManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Swaps out the current OnViewChangedNotifier while the shared instance is
            // constructed, and puts the previous one back afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new SubscriptionsManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private SubscriptionsManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SubscriptionsManager_ getInstance_(Context context, Object rootFragment) {
        return new SubscriptionsManager_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        apiManager = dependenciesProvider_.getApiManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        cacheManager = dependenciesProvider_.getCacheManager(context_, rootFragment_);
        initializeDependencies();
    }

    /**
     * Stores the new context and re-runs init_, so all three managers and the handler are fetched
     * again for it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Installing another provider changes what later init_ calls receive; instances already
         * initialised keep their managers until they are rebound.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
            instance = dependenciesProvider_;
        }

        /**
         * The root fragment is ignored; each getter returns that manager's shared instance for the
         * given context.
         */
        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public CacheManager getCacheManager(Context context, Object rootFragment) {
            return CacheManager_.getInstance_(context);
        }

    }

}
