/*
 * Bundles a center uuid with the lane ids and players it offers, and is marked Serializable.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

import com.telvolin.view.scoring.details.new_live.customize.players.Player
import java.io.Serializable

data class FilteringNavigationData(
        val centerUuid: String,
        val availableLaneIds: List<Int>,
        val availablePlayers: List<Player>
) : Serializable
