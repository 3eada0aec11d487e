/*
 * Builds a LiveScoringViewModel for one bowling center and wires it to manager instances looked up
 * from the context. The base TelvolinViewModelFactory is given the owner, context and class, and
 * doCreate supplies the instance.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.BowlingCentersManager_
import com.telvolin.manager.UserCountryCache_
import com.telvolin.manager.UsersManager_
import com.telvolin.manager.network.ApiConfig_
import com.telvolin.service.WebSocketManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.scoring.details.live.LiveScoreProvider

/**
 * Only centerInfo is stored here; the context used inside doCreate is the base class's member.
 */
class LiveScoringViewModelFactory(
        context: Context,
        owner: ViewModelStoreOwner,
        private val centerInfo: BowlingCenterInfo
) : TelvolinViewModelFactory<LiveScoringViewModel>(owner, context, LiveScoringViewModel::class.java) {

    /**
     * The provider gets the center's uuid and supportsWebSocket flag. BowlingCentersManager_ is
     * looked up twice, once for the provider and once for the view model.
     */
    override fun doCreate(): LiveScoringViewModel = LiveScoringViewModel(
            centerInfo,
            LiveScoreProvider(
                    centerInfo.uuid,
                    centerInfo.supportsWebSocket,
                    BowlingCentersManager_.getInstance_(context),
                    WebSocketManager_.getInstance_(context)
            ),
            AuthenticationManager_.getInstance_(context),
            ApiConfig_.getInstance_(context),
            UsersManager_.getInstance_(context),
            UserCountryCache_.getInstance_(context),
            AnalyticsManager_.getInstance_(context),
            BowlingCentersManager_.getInstance_(context)
    )
}
