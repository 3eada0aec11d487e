/*
 * Builds the join-tournament view model together with the managers and validator it depends on,
 * for the container fragment's getViewModel.
 */
package com.telvolin.view.play.newer.lets_bowl.join_tournament.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator;

/**
 * Supplies JoinTournamentFlowViewModel instances through TelvolinViewModelFactory.
 */
public class JoinTournamentFlowViewModelFactory extends TelvolinViewModelFactory<JoinTournamentFlowViewModel> {
    public JoinTournamentFlowViewModelFactory(ViewModelStoreOwner owner, Context context) {
        super(owner, context, JoinTournamentFlowViewModel.class);
    }

    @Override
    protected JoinTournamentFlowViewModel doCreate() {
        // The games manager comes from getInstance_ for both the view model and the validator. A
        // new MatchValidator and SettingsManager_ are created on every doCreate call, using the
        // context held by the base factory.
        return new JoinTournamentFlowViewModel(GamesManager_.getInstance_(context),
                                               new MatchValidator(GamesManager_.getInstance_(context),
                                                                  AuthenticationManager_.getInstance_(context)), new SettingsManager_(context));
    }
}
