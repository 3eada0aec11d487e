/*
 * Builds a FriendsTabViewModel for one user id and gets its collaborators from a static provider
 * that can be swapped. doCreate asks DependenciesProvider_ for the users, delay-search, country,
 * authentication and banner managers. It builds a new SettingsManager_ straight from the context
 * and passes the stored userId last. The provider is a lazily created static instance that
 * setInstance_ can replace, so a replacement only takes effect for doCreate calls made after it is
 * set.
 */
package com.telvolin.view.profile.main.tabs.friends.list;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.FriendsTabViewModel;

public class FriendsTabViewModelFactory extends TelvolinViewModelFactory<FriendsTabViewModel> {

    /**
     * Captured at construction and handed unchanged to every view model this factory creates.
     */
    private final int userId;

    public FriendsTabViewModelFactory(ViewModelStoreOwner vmOwner, Context context, int userId) {
        super(vmOwner, context, FriendsTabViewModel.class);
        this.userId = userId;
    }

    @Override
    protected FriendsTabViewModel doCreate() {
        // Each dependency goes through getInstance_(), so the provider installed at call time is
        // the one used; the settings manager alone skips the provider.
        return new FriendsTabViewModel(
                DependenciesProvider_.getInstance_().getUsersManager(context),
                DependenciesProvider_.getInstance_().getDelaySearchHelper(),
                DependenciesProvider_.getInstance_().getCountryManager(context),
                DependenciesProvider_.getInstance_().getAuthenticationManager(context),
                DependenciesProvider_.getInstance_().getBannerManager(context),
                new SettingsManager_(context),
                userId);
    }

    public static class DependenciesProvider_ {

        /**
         * Shared by every factory; null until the first getInstance_ call or until setInstance_
         * stores a value.
         */
        private static DependenciesProvider_ INSTANCE;

        public static DependenciesProvider_ getInstance_() {
            // Created on first use; after setInstance_(null), the next call builds a fresh default
            // provider.
            if (INSTANCE == null) {
                INSTANCE = new DependenciesProvider_();
            }
            return INSTANCE;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            INSTANCE = instance;
        }

        /**
         * Unlike the other getters, this returns a new helper on every call instead of a shared
         * instance.
         */
        public DelaySearchHelper getDelaySearchHelper() {
            return new DelaySearchHelper();
        }

        public CountryManager getCountryManager(Context context) {
            return CountryManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context) {
            return UsersManager_.getInstance_(context);
        }

        public BannerManager getBannerManager(Context context) {
            return BannerManager_.getInstance_(context);
        }
    }
}
