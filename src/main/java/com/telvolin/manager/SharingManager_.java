/*
 * Concrete SharingManager that fills its localImagesCacheManager, authenticationManager,
 * analyticsManager and apiManager from a replaceable static DependenciesProvider_. Construction
 * and rebind both run init_, which also sets the activity when the context is an Activity and then
 * calls initializeDependencies. Each getInstance_ call returns a new object.
 */
package com.telvolin.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

public final class SharingManager_ extends SharingManager {
    private Context context_;
    private Object rootFragment_;

    private SharingManager_(Context context) {
        this.context_ = context;
        this.init_();
    }

    private SharingManager_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        this.init_();
    }

    public static com.telvolin.manager.SharingManager_ getInstance_(Context context) {
        return new com.telvolin.manager.SharingManager_(context);
    }

    public static com.telvolin.manager.SharingManager_ getInstance_(Context context, Object rootFragment) {
        return new com.telvolin.manager.SharingManager_(context, rootFragment);
    }

    /**
     * The context must be non-null: a null context is not an Activity, so the else branch calls
     * getClass() on it. All four managers are assigned before initializeDependencies runs, so it
     * can use them.
     */
    private void init_() {
        SharingManager_.DependenciesProvider_ provider = com.telvolin.manager.SharingManager_.DependenciesProvider_.getInstance_();
        this.localImagesCacheManager = provider.getLocalImagesCacheManager(this.context_, this.rootFragment_);
        this.authenticationManager = provider.getAuthenticationManager(this.context_, this.rootFragment_);
        this.analyticsManager = provider.getAnalyticsManager(this.context_, this.rootFragment_);
        this.apiManager = provider.getApiManager(this.context_, this.rootFragment_);
        // When the context is not an Activity, activity keeps whatever value it already held.
        // After rebind, that can be the activity from an earlier context.
        if (this.context_ instanceof Activity) {
            this.activity = (Activity) this.context_;
        } else {
            Log.w("SharingManager_", "Due to Context class " + this.context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
        }

        this.initializeDependencies();
    }

    /**
     * Swaps the context and reruns init_, so all four managers are fetched again. rootFragment_
     * keeps the value from construction.
     */
    public void rebind(Context context) {
        this.context_ = context;
        this.init_();
    }

    public static class DependenciesProvider_ {
        private static SharingManager_.DependenciesProvider_ instance;

        public DependenciesProvider_() {
        }

        public static SharingManager_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new SharingManager_.DependenciesProvider_();
            }

            return instance;
        }

        public static void setInstance_(SharingManager_.DependenciesProvider_ instance) {
            com.telvolin.manager.SharingManager_.DependenciesProvider_.instance = instance;
        }

        /**
         * The provider methods accept rootFragment but build each manager from the context alone.
         */
        public LocalImagesCacheManager getLocalImagesCacheManager(Context context, Object rootFragment) {
            return LocalImagesCacheManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }
    }
}
