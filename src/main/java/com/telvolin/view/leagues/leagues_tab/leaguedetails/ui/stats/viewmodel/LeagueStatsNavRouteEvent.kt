/*
 * Sealed route events for league stats; FollowBowler and TopPinLeaves are singletons with no data,
 * while Details carries a LeagueStatsDetailsType.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsType

sealed interface LeagueStatsNavRouteEvent {
    object FollowBowler : LeagueStatsNavRouteEvent
    object TopPinLeaves : LeagueStatsNavRouteEvent
    data class Details(val type: LeagueStatsDetailsType) : LeagueStatsNavRouteEvent
}
