/*
 * Builds the BallStatsViewModel for one ball id and wires in a new ArsenalManager that uses the
 * API and analytics singletons obtained from the context. The owner, context and view model class
 * go to TelvolinViewModelFactory, and doCreate supplies the instance.
 */
package com.telvolin.view.profile.main.tabs.arsenal.ball_stats;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class BallStatsViewModelFactory extends TelvolinViewModelFactory<BallStatsViewModel> {
    private final long arsenalBallId;

    public BallStatsViewModelFactory(@NonNull ViewModelStoreOwner owner, Context context, long arsenalBallId) {
        super(owner, context, BallStatsViewModel.class);
        this.arsenalBallId = arsenalBallId;
    }


    @Override
    protected BallStatsViewModel doCreate() {
        // Each created view model gets its own ArsenalManager, built from the inherited context.
        return new BallStatsViewModel(arsenalBallId, new ArsenalManager(ApiManager_.getInstance_(context), AnalyticsManager_.getInstance_(context)));
    }
}
