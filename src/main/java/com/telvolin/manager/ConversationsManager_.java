/*
 * Builds ConversationsManager instances whose ApiManager comes from a replaceable dependency
 * provider. Each getInstance_ call creates a new manager. The provider is a lazily created static
 * instance that setInstance_ can swap.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

public final class ConversationsManager_ extends ConversationsManager {

    private ConversationsManager_(Context context) {
        init_(context);
    }

    public static ConversationsManager_ getInstance_(Context context) {
        return new ConversationsManager_(context);
    }

    /**
     * apiManager is set before initializeDependencies creates the main Handler, so both are in
     * place when construction returns.
     */
    private void init_(Context context) {
        this.apiManager = DependenciesProvider_.getInstance_().getApiManager(context);
        this.initializeDependencies();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public ApiManager getApiManager(Context context) {
            return ApiManager_.getInstance_(context);
        }

    }

}
