/*
 * Supplies SelectBCViewModel through the shared TelvolinViewModelFactory base, which is given the
 * owner, the context and the view model class. doCreate gets the centers manager, permission
 * helper, location manager and logging manager from their getInstance_ accessors using the base's
 * context. It gives each new view model its own DelaySearchHelper.
 */
package com.telvolin.view.select_bc.vmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.google.TelvolinLocationManager_;
import com.telvolin.helper.google.LocationPermissionHelper_;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class SelectBCViewModelFactory extends TelvolinViewModelFactory<SelectBCViewModel> {

    public SelectBCViewModelFactory(@NonNull ViewModelStoreOwner owner, @NonNull Context context) {
        super(owner, context, SelectBCViewModel.class);
    }

    @NonNull
    @Override
    protected SelectBCViewModel doCreate() {
        return new SelectBCViewModel(
                BowlingCentersManager_.getInstance_(context),
                LocationPermissionHelper_.getInstance_(context),
                TelvolinLocationManager_.getInstance_(context),
                new DelaySearchHelper(),
                LoggingManager_.getInstance_(context)
        );
    }
}
