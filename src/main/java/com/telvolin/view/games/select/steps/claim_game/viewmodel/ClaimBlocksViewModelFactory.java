/*
 * Builds a ClaimBlocksViewModel for the shared TelvolinViewModelFactory base. It does this by
 * pulling each manager from its getInstance_ accessor on the factory's context, together with a
 * fresh AppSettings_.
 */
package com.telvolin.view.games.select.steps.claim_game.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.app.AppSettings_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ClaimBlocksViewModelFactory extends TelvolinViewModelFactory<ClaimBlocksViewModel> {

    /**
     * The owner and the view model class are passed to the base constructor, which sets the scope
     * for the instance it hands out.
     */
    public ClaimBlocksViewModelFactory(ViewModelStoreOwner owner, Context context) {
        super(owner, context, ClaimBlocksViewModel.class);
    }

    @Override
    protected ClaimBlocksViewModel doCreate() {
        return new ClaimBlocksViewModel(
                ArchivesManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                AnalyticsManager_.getInstance_(context),
                BowlingCentersManager_.getInstance_(context),
                new AppSettings_(context)
        );
    }
}
