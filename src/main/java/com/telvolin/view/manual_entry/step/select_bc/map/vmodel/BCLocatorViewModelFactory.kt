/*
 * Builds BCLocatorViewModel through the shared factory base and supplies its four collaborators
 * from the given context.
 */
package com.telvolin.view.manual_entry.step.select_bc.map.vmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.helper.google.LocationPermissionHelper_
import com.telvolin.helper.google.TelvolinLocationManager_
import com.telvolin.manager.BowlingCentersManager_
import com.telvolin.manager.SettingsManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class BCLocatorViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
) : TelvolinViewModelFactory<BCLocatorViewModel>(
    owner,
    context,
    BCLocatorViewModel::class.java
) {

    /**
     * Three collaborators come from getInstance_, while SettingsManager_ is constructed anew on
     * each call.
     */
    override fun doCreate(): BCLocatorViewModel {
        return BCLocatorViewModel(
            BowlingCentersManager_.getInstance_(context),
            LocationPermissionHelper_.getInstance_(context),
            TelvolinLocationManager_.getInstance_(context),
            SettingsManager_(context)
        )
    }
}
