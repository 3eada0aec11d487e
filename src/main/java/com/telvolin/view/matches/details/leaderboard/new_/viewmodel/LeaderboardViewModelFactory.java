/*
 * Builds a FinalLeaderboardViewModel from its fixed screen arguments and the app-wide manager
 * singletons, which are looked up from the stored context. The Telvolin base class decides when a
 * new instance is really created.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.FriendsHelper_;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.impl.FinalLeaderboardViewModel;

public class LeaderboardViewModelFactory extends TelvolinViewModelFactory<FinalLeaderboardViewModel> {
    /**
     * Captured once at construction and only read in doCreate, so a view model that already exists
     * in the owner's store keeps the values it was created with.
     */
    final boolean isATournament;
    final int matchId;
    final String centerUuid;
    final boolean showCurrentUser;

    public LeaderboardViewModelFactory(
            ViewModelStoreOwner owner,
            Context c,
            boolean isATournament,
            int matchId,
            String centerUuid,
            boolean showCurrentUser
    ) {
        super(owner, c, FinalLeaderboardViewModel.class);
        this.isATournament = isATournament;
        this.matchId = matchId;
        this.showCurrentUser = showCurrentUser;
        this.centerUuid = centerUuid;
    }

    @Override
    protected FinalLeaderboardViewModel doCreate() {
        // The argument order here differs from this factory's own constructor: showCurrentUser
        // comes before isATournament. Both are booleans, so swapping them would still compile and
        // would quietly invert behaviour.
        return new FinalLeaderboardViewModel(
                CountryManager_.getInstance_(this.context),
                ChallengesManager_.getInstance_(this.context),
                UsersManager_.getInstance_(this.context),
                AuthenticationManager_.getInstance_(this.context),
                FriendsHelper_.getInstance_(this.context),
                SharingManager_.getInstance_(this.context),
                LoggingManager_.getInstance_(this.context),
                this.showCurrentUser,
                this.isATournament,
                this.matchId,
                this.centerUuid
        );
    }
}
