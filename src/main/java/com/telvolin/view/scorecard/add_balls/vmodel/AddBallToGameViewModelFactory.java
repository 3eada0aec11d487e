/*
 * Builds an AddBallToGameViewModel for the given game and mode, creating a new ArsenalManager from
 * the ApiManager_ and AnalyticsManager_ instances for the context and a new DelaySearchHelper on
 * each doCreate call.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.scorecard.add_balls.AddBallToGameFragment;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame;

public class AddBallToGameViewModelFactory extends TelvolinViewModelFactory<AddBallToGameViewModel> {

    private final ScorecardGame scorecardGame;
    private final AddBallToGameFragment.Mode mode;

    /**
     * The game and mode are kept until doCreate passes them to the view model; the owner, context
     * and view model class go to the base factory.
     */
    public AddBallToGameViewModelFactory(ViewModelStoreOwner lifecycleOwner,
                                         Context context,
                                         ScorecardGame scorecardGame,
                                         AddBallToGameFragment.Mode mode) {
        super(lifecycleOwner, context, AddBallToGameViewModel.class);
        this.scorecardGame = scorecardGame;
        this.mode = mode;
    }

    @Override
    protected AddBallToGameViewModel doCreate() {
        return new AddBallToGameViewModel(
                scorecardGame,
                new ArsenalManager(ApiManager_.getInstance_(context), AnalyticsManager_.getInstance_(context)),
                new DelaySearchHelper(), mode
        );
    }

}
