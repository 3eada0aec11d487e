/*
 * Builds the confirm screen's view model on the shared TelvolinViewModelFactory base, passing
 * along the restrictions the activity was started with.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UsersAgeManager_;
import com.telvolin.model.challenge.Restrictions_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator;

public class SettingConfirmViewModelFactory extends TelvolinViewModelFactory<SettingConfirmViewModel> {
    private final Restrictions_ restrictions;

    public SettingConfirmViewModelFactory(ViewModelStoreOwner owner, Context context, Restrictions_ restrictions ) {
        super(owner, context,SettingConfirmViewModel.class);
        this.restrictions = restrictions;
    }

    /**
     * Creates the view model from the managers' getInstance_ for this context, plus a new
     * MatchValidator over the games and authentication managers. The restrictions come from the
     * constructor.
     */
    @Override protected SettingConfirmViewModel doCreate() {
        return new SettingConfirmViewModel(AuthenticationManager_.getInstance_(context), UsersAgeManager_.getInstance_(context), new MatchValidator(
                GamesManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context)
        ),restrictions);
    }
}
