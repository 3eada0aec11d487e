/*
 * Builds AddGamesFlowViewModel instances through the project's view model factory base, passing in
 * the storage given at construction and a new MatchValidator built from the games and
 * authentication manager instances obtained with the inherited context.
 */
package com.telvolin.view.games.tournaments.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator;

public class AddGamesFlowViewModelViewModelFactory extends TelvolinViewModelFactory<AddGamesFlowViewModel> {

    private final AddGamesFlowViewModel.PersistentStorage persistentStorage;

    public AddGamesFlowViewModelViewModelFactory(ViewModelStoreOwner owner, Context context, AddGamesFlowViewModel.PersistentStorage persistentStorage) {
        super(owner, context, AddGamesFlowViewModel.class);
        this.persistentStorage = persistentStorage;
    }

    @Override
    protected AddGamesFlowViewModel doCreate() {
        // Every created view model shares the same persistentStorage instance but gets its own
        // MatchValidator.
        return new AddGamesFlowViewModel(
                persistentStorage,
                new MatchValidator(GamesManager_.getInstance_(context), AuthenticationManager_.getInstance_(context))
        );
    }
}
