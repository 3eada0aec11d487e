/*
 * Carries the remaining-game count into HandicapDetailsViewModel. doCreate does not use the owner
 * or context passed to the superclass and builds a fresh view model from that count on each call.
 */
package com.telvolin.view.profile.handicap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class HandicapDetailsViewModelFactory extends TelvolinViewModelFactory<HandicapDetailsViewModel> {

    private final int remainingGames;

    public HandicapDetailsViewModelFactory(@NonNull ViewModelStoreOwner owner,
                                           @NonNull Context context,
                                           int remainingGames) {
        super(owner, context, HandicapDetailsViewModel.class);
        this.remainingGames = remainingGames;
    }

    @Override
    protected HandicapDetailsViewModel doCreate() {
        return new HandicapDetailsViewModel(remainingGames);
    }
}
