/*
 * Closed set of events for the follow-bowler selection; only CloseFull carries data, a linked
 * player that may be null.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

import com.telvolin.manager.network.model.LinkPlayerItem

sealed class SelectBowlerToFollowEvent {
    data class CloseFull(val linkedUser: LinkPlayerItem?) : SelectBowlerToFollowEvent()
    object Close : SelectBowlerToFollowEvent()
    object ConfirmSelection : SelectBowlerToFollowEvent()
}
