/*
 * Lists the actions the league details screen can send: most carry a URL, an event or a stats
 * detail type, while the two refresh requests carry no data.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsType

sealed class LeagueDetailsAction {
    data class BannerClick(val url: String) : LeagueDetailsAction()
    data class LeagueScheduleEventsAction(val event: LeagueScheduleEventType):LeagueDetailsAction()
    object RefreshingStandings: LeagueDetailsAction()
    object RefreshingStats: LeagueDetailsAction()
    data class LeagueLiveEventsAction(val event: LeagueLiveEventType):LeagueDetailsAction()
    data class OpenStatsDetail(val detailsType: LeagueStatsDetailsType): LeagueDetailsAction()
}
