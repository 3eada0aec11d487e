/*
 * Provides one lazily created, process-wide BannerManager. getInstance_ builds it from the
 * application context, so a passed Activity is not held by the singleton. init_ then assigns
 * apiManager and context before calling init, which reads context. The ApiManager comes from
 * DependenciesProvider_, which can be replaced through setInstance_.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BannerManager_
    extends BannerManager
{

    private static BannerManager_ instance_;
    private final Context context_;
    /**
     * Never assigned on the getInstance_ path, so getApiManager receives null here.
     */
    private Object rootFragment_;

    private BannerManager_(Context context) {
        context_ = context;
    }

    private BannerManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static BannerManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Detaches the current view-change notifier while the instance is built and restores
            // it afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new BannerManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        apiManager = DependenciesProvider_.getInstance_().getApiManager(context_, rootFragment_);
        context = context_;
        init();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

    }

}
