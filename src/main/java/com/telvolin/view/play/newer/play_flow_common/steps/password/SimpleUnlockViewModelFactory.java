/*
 * Creates SimpleUnlockViewModel for a view-model store owner, passing in the four managers
 * obtained through their getInstance_ accessors with the context that TelvolinViewModelFactory
 * holds.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.password;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class SimpleUnlockViewModelFactory extends TelvolinViewModelFactory<SimpleUnlockViewModel> {
    public SimpleUnlockViewModelFactory(ViewModelStoreOwner owner, Context context) {
        super(owner, context, SimpleUnlockViewModel.class);
    }

    @Override
    protected SimpleUnlockViewModel doCreate() {
        return new SimpleUnlockViewModel(
                GamesManager_.getInstance_(context),
                AgreementManager_.getInstance_(context),
                ChallengesManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context)
        );
    }
}
