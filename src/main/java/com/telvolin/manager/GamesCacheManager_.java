/*
 * Builds the single GamesCacheManager on the first getInstance_ with the application context. It
 * wires ApiManager and AuthenticationManager from DependenciesProvider_ and starts loading the
 * user's claimed games straight away. Later calls return the same instance.
 */
package com.telvolin.manager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GamesCacheManager_
        extends GamesCacheManager {


    private GamesCacheManager_(Context context) {
        context_ = context;
    }

    private GamesCacheManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static GamesCacheManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Suspends the current OnViewChangedNotifier during construction and restores it
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new GamesCacheManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        apiManager = dependenciesProvider.getApiManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        // The LiveData must exist before initializeDependencies, since the load's response posts
        // into it.
        if (claimedGames == null) {
            claimedGames = new MutableLiveData<>();
        }
        // Runs last because the request uses apiManager and authenticationManager, set just above.
        initializeDependencies();
    }

    private static GamesCacheManager_ instance_;

    private Context context_;

    private Object rootFragment_;

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Affects only instances built afterwards; init_ reads the provider once.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
