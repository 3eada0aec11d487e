/*
 * Builds FriendsTabViewModel for one user. The base factory receives the store owner, context and
 * class, and doCreate supplies the instance using the context field inherited from it.
 * Dependencies come from a replaceable provider: each creation gets a new DelaySearchHelper, while
 * the managers come from their getInstance_ accessors.
 */
package com.telvolin.view.home.tabs.friends.list;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.home.tabs.friends.list.vmodel.FriendsTabViewModel;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class FriendsTabViewModelFactory extends TelvolinViewModelFactory<FriendsTabViewModel> {

    /**
     * Passed unchanged to the view model as its last constructor argument.
     */
    private final int userId;

    public FriendsTabViewModelFactory(final ViewModelStoreOwner viewModelStoreOwner, final Context context, final int userId) {
        super(viewModelStoreOwner, context, FriendsTabViewModel.class);
        this.userId = userId;
    }

    @Override
    protected FriendsTabViewModel doCreate() {
        // The argument order must match the view model constructor: users, delay search, country,
        // authentication, banner, then user id.
        return new FriendsTabViewModel(
                DependenciesProvider_.getInstance_().getUsersManager(context),
                DependenciesProvider_.getInstance_().getDelaySearchHelper(),
                DependenciesProvider_.getInstance_().getCountryManager(context),
                DependenciesProvider_.getInstance_().getAuthenticationManager(context),
                DependenciesProvider_.getInstance_().getBannerManager(context),
                userId
        );
    }

    /**
     * Same lazy singleton pattern as the fragment's provider; setInstance_ swaps in another
     * provider, and null restores the default on next access.
     */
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

        public DelaySearchHelper getDelaySearchHelper() {
            // A new helper per call, so view models never share one.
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
