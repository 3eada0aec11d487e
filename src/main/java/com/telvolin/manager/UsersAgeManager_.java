/*
 * Supplies UsersAgeManager with its PlatformEnvironmentProvider. getInstance_(Context) builds one
 * shared instance against the application context and wires it through init_. The view-change
 * notifier is swapped out only during that construction.
 */
package com.telvolin.manager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UsersAgeManager_
    extends UsersAgeManager
{

    private final Context context_;

    private Object rootFragment_;

    private static UsersAgeManager_ instance_;

    /**
     * Construction alone leaves platformEnvironmentProvider unset; getInstance_ calls init_ right
     * after and only then hands the instance out.
     */
    private UsersAgeManager_(Context context) {
        context_ = context;
    }

    private UsersAgeManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static UsersAgeManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new UsersAgeManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        platformEnvironmentProvider = dependenciesProvider_.getPlatformEnvironmentProvider(context_, rootFragment_);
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
         * A newly installed provider only affects instances initialised afterwards; the shared
         * instance keeps the provider it got when it was first created.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
            instance = dependenciesProvider_;
        }

        /**
         * Passes on only the context and returns the shared PlatformEnvironmentProvider_ for it.
         */
        public PlatformEnvironmentProvider getPlatformEnvironmentProvider(Context context, Object rootFragment) {
            return PlatformEnvironmentProvider_.getInstance_(context);
        }

    }
}
