/*
 * Builds HcpMatchesViewModel instances for the TelvolinViewModelFactory base class. The
 * constructor passes the owner, context and view model class to the superclass, and doCreate wires
 * the seven dependencies the view model needs.
 */
package com.telvolin.view.profile.handicap.matches.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class HcpMatchesViewModelFactory extends TelvolinViewModelFactory<HcpMatchesViewModel> {


    public HcpMatchesViewModelFactory(ViewModelStoreOwner owner, Context context) {
        super(owner, context, HcpMatchesViewModel.class);
    }

    /**
     * Takes each dependency from its getInstance_ accessor with the inherited context, except
     * SettingsManager_, which is constructed anew on every call. Argument order must follow the
     * HcpMatchesViewModel constructor.
     */
    @Override
    protected HcpMatchesViewModel doCreate() {
        return new HcpMatchesViewModel(
                ChallengesManager_.getInstance_(context),
                BowlingCentersManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                GamesManager_.getInstance_(context),
                LocationPermissionHelper_.getInstance_(context),
                TelvolinLocationManager_.getInstance_(context),
                new SettingsManager_(context));
    }
}
