/*
 * Builds UnlockViewModel for the shared TelvolinViewModelFactory base, which is given the store
 * owner, context and view model class. doCreate pulls the games, agreement, challenges and
 * authentication manager instances from that context and passes them to the constructor, and the
 * fragment obtains the view model through getViewModel on the base.
 */
package com.telvolin.view.play.newer.match_details.password.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class UnlockStateViewModelFactory extends TelvolinViewModelFactory<UnlockViewModel> {
    public UnlockStateViewModelFactory(ViewModelStoreOwner owner, Context context) {
        super(owner, context, UnlockViewModel.class);
    }

    @NonNull
    @Override
    protected UnlockViewModel doCreate() {
        return new UnlockViewModel(
            GamesManager_.getInstance_(context),
            AgreementManager_.getInstance_(context),
            ChallengesManager_.getInstance_(context),
            AuthenticationManager_.getInstance_(context)
        );
    }
}
