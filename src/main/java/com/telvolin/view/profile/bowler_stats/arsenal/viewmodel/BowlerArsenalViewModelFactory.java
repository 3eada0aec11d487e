/*
 * Builds BowlerArsenalViewModel for one user through the shared TelvolinViewModelFactory base.
 */
package com.telvolin.view.profile.bowler_stats.arsenal.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class BowlerArsenalViewModelFactory extends TelvolinViewModelFactory<BowlerArsenalViewModel> {

    private final long userId;

    public BowlerArsenalViewModelFactory(ViewModelStoreOwner owner, Context context, long userId) {
        super(owner, context, BowlerArsenalViewModel.class);
        this.userId = userId;
    }

    /**
     * Each call creates a new ArsenalManager wired to the ApiManager_ and AnalyticsManager_
     * instances for the base class's context, together with the user id this factory stores.
     */
    @Override
    protected BowlerArsenalViewModel doCreate() {
        return new BowlerArsenalViewModel(userId,
                new ArsenalManager(ApiManager_.getInstance_(context), AnalyticsManager_.getInstance_(context)));
    }
}
