/*
 * Builds BowlerStatsMatchesViewModel for one user through the shared TelvolinViewModelFactory
 * base, taking the helper and manager from their getInstance_ accessors with the factory's
 * context. Creating the view model starts its first load.
 */
package com.telvolin.view.profile.bowler_stats.matches.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class BowlerStatsMatchesViewModelFactory extends TelvolinViewModelFactory<BowlerStatsMatchesViewModel> {

    final int userId;

    public BowlerStatsMatchesViewModelFactory(ViewModelStoreOwner owner, Context context, int userId) {
        super(owner, context, BowlerStatsMatchesViewModel.class);
        this.userId = userId;
    }

    @Override
    protected BowlerStatsMatchesViewModel doCreate() {
        return new BowlerStatsMatchesViewModel(ChallengesHelper_.getInstance_(context), ChallengesManager_.getInstance_(context), userId);
    }
}
