/*
 * Sealed navigation events for league stats, so a when can cover both: one carries a season id,
 * the other a FrameLaneGameType.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.FrameLaneGameType

sealed interface LeagueStatsNavEvent {
    data class SelectBowler(val seasonId: String) : LeagueStatsNavEvent
    data class FrameLaneGame(val type: FrameLaneGameType) : LeagueStatsNavEvent
}
