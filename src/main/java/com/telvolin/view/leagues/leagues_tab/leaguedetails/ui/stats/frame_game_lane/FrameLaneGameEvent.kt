/*
 * Events that either open the comparison sheet with the chosen CompareSelection or close it.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection

sealed class FrameLaneGameEvent {
    data class OpenComparisonSheet(val selection: CompareSelection) : FrameLaneGameEvent()
    object CloseComparisonSheet : FrameLaneGameEvent()
}
