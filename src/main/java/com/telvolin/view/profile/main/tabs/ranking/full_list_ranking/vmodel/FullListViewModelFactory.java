/*
 * Builds the full-list ranking view model: the constructor stores the ranking data, and doCreate
 * passes seven constructor arguments, resolving managers with the context held by the base
 * factory. The ranking, authentication and country managers come through the nested
 * DependenciesProvider_, whose shared instance can be replaced with setInstance_. The users
 * manager, friends helper and bowling centers manager are fetched directly, so they cannot be
 * swapped that way.
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.RankingManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class FullListViewModelFactory extends TelvolinViewModelFactory<FullListRankingListViewModel> {

    /**
     * Passed unchanged into each view model this factory creates.
     */
    private final FullListRankingListViewModel.FullRankingData fullRankingData;

    public FullListViewModelFactory(ViewModelStoreOwner owner, Context context, FullListRankingListViewModel.FullRankingData fullRankingData) {
        super(owner, context, FullListRankingListViewModel.class);
        this.fullRankingData = fullRankingData;
    }

    @Override
    protected FullListRankingListViewModel doCreate() {
        return new FullListRankingListViewModel(
            DependenciesProvider_.getInstance_().getRankingManager(context),
            DependenciesProvider_.getInstance_().getAuthenticationManager(context),
            fullRankingData,
            DependenciesProvider_.getInstance_().getCountryManager(context),
            UsersManager_.getInstance_(context),
            FriendsHelper_.getInstance_(context),
            BowlingCentersManager_.getInstance_(context)
        );
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        /**
         * Creates the shared provider on the first call and returns that same object until
         * setInstance_ replaces it; passing null there makes the next call create a fresh default.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) instance = new DependenciesProvider_();
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

        /**
         * Unlike the other getters, this returns a new RankingManager on every call, built around
         * the ApiManager_ returned for the given context.
         */
        public RankingManager getRankingManager(Context context) {
            return new RankingManager(ApiManager_.getInstance_(context));
        }

        public CountryManager getCountryManager(Context context) {
            return CountryManager_.getInstance_(context);
        }
    }
}
