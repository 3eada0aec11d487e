/*
 * Builds StatisticsViewModel instances for one user and takes each dependency from a replaceable
 * provider singleton. doCreate asks DependenciesProvider_ for the banner, archives,
 * authentication, settings and subscriptions managers and the filter storage. It then adds a new
 * UiThreadExecutor and the stored user id. The provider is looked up on every call, so a provider
 * set through setInstance_ before creation is the one the view model's dependencies come from.
 */
package com.telvolin.view.profile.main.tabs.my_stats;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.model.User_;
import com.telvolin.util.UiThreadExecutor;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.SharedPrefsFilterStorage;

public class StatisticsViewModelFactory extends TelvolinViewModelFactory<StatisticsViewModel> {

    /**
     * Id of the user whose statistics are shown; it goes straight into the view model and is not
     * used for the filter storage.
     */
    private final int userId;

    public StatisticsViewModelFactory(
            @NonNull final ViewModelStoreOwner vmStoreOwner,
            @NonNull final Context context,
            final int userId) {
        super(vmStoreOwner, context, StatisticsViewModel.class);
        this.userId = userId;
    }

    @Override
    protected StatisticsViewModel doCreate() {
        return new StatisticsViewModel(
                DependenciesProvider_.getInstance_().getBannerManager(context),
                DependenciesProvider_.getInstance_().getArchivesManager(context),
                DependenciesProvider_.getInstance_().getAuthenticationManager(context),
                DependenciesProvider_.getInstance_().getSettingsManager(context),
                DependenciesProvider_.getInstance_().getSubscriptionsManager(context),
                DependenciesProvider_.getInstance_().getFilterDataStorage(context),
                new UiThreadExecutor(),
                userId
        );
    }

    public static class DependenciesProvider_ {

        /**
         * Shared by all factories; it is null until the first getInstance_ call, or again after
         * setInstance_(null).
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider, so every later getInstance_ call, including those in
         * doCreate, returns this one.
         */
        public static void setInstance_(final DependenciesProvider_ inst) {
            instance = inst;
        }

        public SubscriptionsManager getSubscriptionsManager(final Context context) {
            return SubscriptionsManager_.getInstance_(context);
        }

        public SharedPrefsFilterStorage getFilterDataStorage(final Context context) {
            // The filter storage is keyed by the signed-in user's id, not the factory's userId,
            // and falls back to "0" when nobody is signed in.
            final User_ user = AuthenticationManager_.getInstance_(context).getCurrentUser();
            final int userId = (user != null) ? user.getUserIdentification() : 0;
            return new SharedPrefsFilterStorage(String.valueOf(userId), context);
        }

        public ArchivesManager getArchivesManager(final Context context) {
            return ArchivesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(final Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

        public BannerManager getBannerManager(final Context context) {
            return BannerManager_.getInstance_(context);
        }

        /**
         * Unlike the other getters, this builds a new SettingsManager_ on every call instead of
         * using a shared instance.
         */
        public SettingsManager getSettingsManager(final Context context) {
            return new SettingsManager_(context);
        }
    }
}
