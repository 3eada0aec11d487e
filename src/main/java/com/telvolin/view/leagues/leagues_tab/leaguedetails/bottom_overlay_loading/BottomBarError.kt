/*
 * Failure kinds carried by BottomBarState.Error: no connection, a failed player link or unlink, or
 * unknown.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.bottom_overlay_loading

sealed interface BottomBarError {
    object NoInternet : BottomBarError
    object FailedPlayerLink : BottomBarError
    object FailedPlayerUnlink : BottomBarError
    object Unknown : BottomBarError
}
