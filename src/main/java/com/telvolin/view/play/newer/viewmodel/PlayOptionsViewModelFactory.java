/*
 * Creates PlayOptionsViewModelImpl for the generic TelvolinViewModelFactory base, which is given
 * the owner, the context and the target class. doCreate connects the implementation to its
 * collaborators. Most managers and helpers are obtained through their getInstance_(context)
 * accessors, while a new SettingsManager_ is constructed for each view model created. The argument
 * order follows the PlayOptionsViewModelImpl constructor.
 */
package com.telvolin.view.play.newer.viewmodel;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.play.newer.viewmodel.impl.PlayOptionsViewModelImpl;

public class PlayOptionsViewModelFactory extends TelvolinViewModelFactory<PlayOptionsViewModelImpl> {

    public PlayOptionsViewModelFactory(ViewModelStoreOwner owner, Context context) {
        super(owner, context, PlayOptionsViewModelImpl.class);
    }

    /**
     * Uses the context field inherited from the base factory, so it relies on the base having
     * stored the context passed to the constructor.
     */
    @Override
    protected PlayOptionsViewModelImpl doCreate() {
        NotificationManagerCompat.from(context.getApplicationContext());
        return new PlayOptionsViewModelImpl(
                ChallengesManager_.getInstance_(context),
                BowlingCentersManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                GamesManager_.getInstance_(context),
                LocationPermissionHelper_.getInstance_(context),
                TelvolinLocationManager_.getInstance_(context),
                new SettingsManager_(context),
                AnalyticsManager_.getInstance_(context)
        );
    }
}
