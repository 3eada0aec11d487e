/*
 * Builds SelectGameBlocksViewModel through the shared TelvolinViewModelFactory base, given the
 * owner, context and model class. doCreate supplies the bowling center and authentication manager
 * singletons taken from the context, plus the optional center UUID kept from construction. A null
 * UUID makes the model fall back to the latest game's center.
 */
package com.telvolin.view.games.select.steps.select_game.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class SelectGameBlocksViewModelFactory extends TelvolinViewModelFactory<SelectGameBlocksViewModel> {

    private final String uuid;

    public SelectGameBlocksViewModelFactory(ViewModelStoreOwner owner,
                                            Context context,
                                            String uuid) {
        super(owner, context, SelectGameBlocksViewModel.class);
        this.uuid = uuid;
    }

    @Override
    protected SelectGameBlocksViewModel doCreate() {
        return new SelectGameBlocksViewModel(
                BowlingCentersManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                uuid);
    }
}
