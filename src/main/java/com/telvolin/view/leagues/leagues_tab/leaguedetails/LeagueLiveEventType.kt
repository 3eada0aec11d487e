/*
 * Closed set of live-view events: a refresh, a week chosen by its id, and showing or dismissing
 * the week selector.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails

sealed interface LeagueLiveEventType {
    object Refreshing : LeagueLiveEventType
    data class WeekSelected(val id: String) : LeagueLiveEventType
    object WeekSelectorShow : LeagueLiveEventType
    object WeekSelectorDismiss : LeagueLiveEventType

}
