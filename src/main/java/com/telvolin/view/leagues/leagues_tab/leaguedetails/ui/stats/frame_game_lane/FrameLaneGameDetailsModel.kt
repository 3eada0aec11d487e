/*
 * Serializable arguments for a lane, game or frame stats details screen, passed to the factory
 * that builds its view model.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

import kotlinx.serialization.Serializable

@Serializable
data class FrameLaneGameDetailsModel(
    val seasonId: String,
    val centerId: String,
    val scope: StatsScope,
    val occurrencePublicId: String?,
    val type: FrameLaneGameType
)
