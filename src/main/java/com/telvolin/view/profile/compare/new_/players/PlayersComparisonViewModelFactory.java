/*
 * Creates the players comparison view model through the shared TelvolinViewModelFactory base
 * class, using the store owner, context and model class it was given. doCreate supplies the
 * compared player's id, the signed-in user's id from AuthenticationManager_ and a new
 * ComparisonManager built on ApiManager_.
 */
package com.telvolin.view.profile.compare.new_.players;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ComparisonManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.compare.new_.players.vmodel.PlayersComparisonViewModel;

public class PlayersComparisonViewModelFactory extends TelvolinViewModelFactory<PlayersComparisonViewModel>  {

    /**
     * Id of the player being compared, passed unchanged to the view model.
     */
    final int userToCompareId;

    public PlayersComparisonViewModelFactory(int userToCompareId,
                                             ViewModelStoreOwner storeOwner, Context context) {
        super(storeOwner, context, PlayersComparisonViewModel.class);
        this.userToCompareId = userToCompareId;
    }

    @Override
    protected PlayersComparisonViewModel doCreate() {
        return new PlayersComparisonViewModel(
                userToCompareId,
                AuthenticationManager_.getInstance_(context).getUserId(),
                new ComparisonManager(ApiManager_.getInstance_(context))
        );
    }
}
