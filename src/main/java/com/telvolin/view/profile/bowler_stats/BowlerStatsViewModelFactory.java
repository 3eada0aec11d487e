/*
 * Creates BowlerStatsViewModel for one player through the shared TelvolinViewModelFactory base,
 * which receives the owner, context and view model class. doCreate supplies the view model with a
 * UsersManager from a swappable provider together with the player id.
 */
package com.telvolin.view.profile.bowler_stats;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.bowler_stats.vmodel.BowlerStatsViewModel;

public class BowlerStatsViewModelFactory extends TelvolinViewModelFactory<BowlerStatsViewModel> {

    final int playerId;

    public BowlerStatsViewModelFactory(ViewModelStoreOwner owner, Context context, int playerId) {
        super(owner, context, BowlerStatsViewModel.class);
        this.playerId = playerId;
    }

    @Override
    protected BowlerStatsViewModel doCreate() {
        // context is the field inherited from the base factory.
        return new BowlerStatsViewModel(DependenciesProvider_.getInstance_().getUsersManager(context), playerId);
    }

    /**
     * Same lazy singleton pattern; setInstance_ lets a different provider supply the UsersManager.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public UsersManager getUsersManager(final Context context) {
            return UsersManager_.getInstance_(context);
        }
    }
}
