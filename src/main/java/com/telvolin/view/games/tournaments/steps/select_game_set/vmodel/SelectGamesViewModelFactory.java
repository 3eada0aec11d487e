/*
 * Supplies SelectGamesViewModel to the TelvolinViewModelFactory base: it keeps the step's block
 * list, match data and selection policy, and doCreate combines them with the challenges,
 * authentication, API and analytics managers obtained through their getInstance_ accessors using
 * the context held by the base.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.model.GameSelectionPolicy;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.MatchData;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

import java.util.List;

public class SelectGamesViewModelFactory extends TelvolinViewModelFactory<SelectGamesViewModel>{

    private final List<GameBlock> blockList;
    private final MatchData matchData;
    private final GameSelectionPolicy gameSelectionPolicy;

    public SelectGamesViewModelFactory(ViewModelStoreOwner ownerProducer, Context context, List<GameBlock> blockList, MatchData matchData, GameSelectionPolicy gameSelectionPolicy) {
        super(ownerProducer, context, SelectGamesViewModel.class);
        this.blockList = blockList;
        this.matchData = matchData;
        this.gameSelectionPolicy = gameSelectionPolicy;
    }

    @Override
    protected SelectGamesViewModel doCreate() {
        return new SelectGamesViewModel(blockList, gameSelectionPolicy,
                ChallengesManager_.getInstance_(context), AuthenticationManager_.getInstance_(context), matchData,
                ApiManager_.getInstance_(context), AnalyticsManager_.getInstance_(context));
    }
}
