/*
 * Creates MyArsenalViewModel for the base factory. Its ArsenalManager and BannerManager come from
 * DependenciesProvider_, a replaceable singleton.
 */
package com.telvolin.view.profile.main.tabs.arsenal.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class MyArsenalViewModelFactory extends TelvolinViewModelFactory<MyArsenalViewModel> {

    public MyArsenalViewModelFactory(ViewModelStoreOwner viewModelStoreOwner,
                                     Context context) {
        super(viewModelStoreOwner, context, MyArsenalViewModel.class);
    }

    @Override
    protected MyArsenalViewModel doCreate() {
        // The provider is fetched on every create, so an instance set through setInstance_
        // beforehand is the one used.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        return new MyArsenalViewModel(dependenciesProvider_.getArsenalManager(context), dependenciesProvider_.getBannerManager(context));
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created lazily on first call. Passing null to setInstance_ makes the next call build
            // a new default.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ anInstance) {
            instance = anInstance;
        }

        public ArsenalManager getArsenalManager(Context context) {
            // Builds a new ArsenalManager on each call from the ApiManager_ and AnalyticsManager_
            // instances for the given context.
            return new ArsenalManager(ApiManager_.getInstance_(context), AnalyticsManager_.getInstance_(context));
        }

        public BannerManager getBannerManager(Context context) {
            // The banner manager is the shared BannerManager_ instance for the context rather than
            // a new object.
            return BannerManager_.getInstance_(context);
        }
    }
}
