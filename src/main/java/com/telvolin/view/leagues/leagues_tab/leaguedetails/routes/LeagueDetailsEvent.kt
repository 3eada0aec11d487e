/*
 * Events the league details screen reacts to: opening and closing the follow, unlink-confirm and
 * comparison sheets, and unlinking a bowler.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.routes

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane.views.CompareSelection

sealed class LeagueDetailsEvent {
    object OpenFollowOptionSheet : LeagueDetailsEvent()
    object CloseFollowOptionSheet : LeagueDetailsEvent()

    object CloseUnLinkConfirmSheet : LeagueDetailsEvent()
    object UnLinkBowler : LeagueDetailsEvent()
    /**
     * The only event that carries data, which is the selection to compare.
     */
    data class OpenComparisonSheet(val selection: CompareSelection) : LeagueDetailsEvent()
    object CloseComparisonSheet : LeagueDetailsEvent()
}
