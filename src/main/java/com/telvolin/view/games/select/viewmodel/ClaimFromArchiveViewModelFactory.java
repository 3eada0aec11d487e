/*
 * Supplies ClaimFromArchiveViewModel through TelvolinViewModelFactory. It passes the owner,
 * context and class to the base, and doCreate builds the model with no arguments because it has no
 * dependencies.
 */
package com.telvolin.view.games.select.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ClaimFromArchiveViewModelFactory extends TelvolinViewModelFactory<ClaimFromArchiveViewModel> {

    public ClaimFromArchiveViewModelFactory(ViewModelStoreOwner owner,
                                            Context context) {
        super(owner, context, ClaimFromArchiveViewModel.class);
    }

    @Override
    protected ClaimFromArchiveViewModel doCreate() {
        return new ClaimFromArchiveViewModel();
    }
}
