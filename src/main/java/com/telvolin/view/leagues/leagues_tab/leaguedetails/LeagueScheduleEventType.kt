/*
 * Schedule events with the same four cases as the live set, but a separate type, so a when over
 * one never has to handle the other.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails

sealed interface LeagueScheduleEventType {
    object Refreshing : LeagueScheduleEventType
    data class WeekSelected(val id: String) : LeagueScheduleEventType
    object WeekSelectorShow : LeagueScheduleEventType
    object WeekSelectorDismiss : LeagueScheduleEventType
}
